package http;

import android.content.*;
import android.os.*;

import com.google.gson.*;

import java.io.*;
import java.lang.reflect.*;
import java.util.*;

import common.*;
import json.*;
import observer.*;
import okhttp3.*;
import params.*;

/** A backend: form POSTs answered by {code, msg, data}, code 0 meaning success. */
public interface HttpClient {
    String getBaseUrl();

    final class DefaultImpls {
        private static final OkHttpClient CLIENT = new OkHttpClient();
        private static final Handler MAIN = new Handler(Looper.getMainLooper());

        /** data reaches the observer as Gson reads it into an Object. */
        public static void request(HttpClient client, Context context, String path, ParamMap params, BaseObserver observer) {
            request(client, context, path, params, Object.class, observer);
        }

        public static void request(HttpClient client, Context context, String path, ParamMap<Object, Object> params, Type dataType, BaseObserver observer) {
            FormBody.Builder body = new FormBody.Builder();
            if (AuthHolder.auth != null) {
                params.put("token", AuthHolder.auth.getToken());
            }
            for (Map.Entry<Object, Object> entry : params.entrySet()) {
                body.add(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
            observer.onStart();
            CLIENT.newCall(new Request.Builder().url(client.getBaseUrl() + path).post(body.build()).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    MAIN.post(() -> {
                        observer.onFinish();
                        observer.onError(e);
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
                    Object data = JsonUtils.converter.fromJson(json.get("data"), dataType);
                    // Observers touch views, so they hear the outcome on the main thread.
                    MAIN.post(() -> {
                        observer.onFinish();
                        if (json.get("code").getAsInt() == 0) {
                            observer.onHandleSuccess(data);
                        } else {
                            observer.onHandleError(json.get("msg").getAsString());
                        }
                    });
                }
            });
        }
    }
}
