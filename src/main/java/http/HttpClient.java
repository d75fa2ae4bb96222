/*
 * Sends every request as a form POST to the client's base URL plus the path, on one shared
 * OkHttpClient, and reports the outcome to a BaseObserver on the main thread. The answer is parsed
 * and its data decoded on OkHttp's background thread before the post, so observers get data that
 * is already typed.
 */
package http;

import android.content.*;
import android.os.*;

import com.google.gson.*;

import java.io.*;
import java.lang.reflect.*;

import common.*;
import json.*;
import observer.*;
import okhttp3.*;
import params.*;

/** A backend answering form POSTs with {code, msg, data}; code 0 is success. */
public interface HttpClient {
    String getBaseUrl();

    final class DefaultImpls {
        private static final OkHttpClient CLIENT = new OkHttpClient();
        private static final Handler MAIN = new Handler(Looper.getMainLooper());

        /**
         * Without a type, Gson decodes data as Object, which gives maps, lists, strings or
         * doubles.
         */
        public static void request(HttpClient client, Context context, String path, ParamMap params, BaseObserver observer) {
            request(client, context, path, params, Object.class, observer);
        }

        public static void request(HttpClient client, Context context, String path, ParamMap<Object, Object> params, Type dataType, BaseObserver observer) {
            FormBody.Builder form = new FormBody.Builder();
            // The token goes into the caller's map, so it is sent as the last field and stays in
            // that map afterwards.
            if (AuthHolder.auth != null) {
                params.put("token", AuthHolder.auth.getToken());
            }
            // Keys and values become text by string concatenation.
            params.forEach((key, value) -> form.add("" + key, "" + value));
            CLIENT.newCall(new Request.Builder().url(client.getBaseUrl() + path).post(form.build()).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Network failures go to onError, which by default shows the exception
                    // message.
                    MAIN.post(() -> observer.onError(e));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The whole body is read into memory and has to be a JSON object.
                    JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
                    // data is decoded even when the answer is an error; a missing data field gives
                    // null.
                    Object data = JsonUtils.converter.fromJson(answer.get("data"), dataType);
                    // Observers touch views, so they hear the outcome on the main thread.
                    MAIN.post(() -> {
                        // For example, an answer with code 2 and msg x calls onHandleError with x,
                        // and data is dropped.
                        if (answer.get("code").getAsInt() == 0) {
                            observer.onHandleSuccess(data);
                        } else {
                            observer.onHandleError(answer.get("msg").getAsString());
                        }
                    });
                }
            });
        }
    }
}
