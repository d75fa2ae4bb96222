/*
 * Base for the screens, giving one call that posts to the app's server through AppFirstClient and
 * the shared HTTP layer.
 */
package com.ralrenia.cache.base;

import android.app.*;

import androidx.appcompat.app.*;

import com.ralrenia.cache.apphttp.*;

import java.lang.reflect.*;

import http.*;
import observer.*;
import params.*;

public class BaseActivity extends AppCompatActivity {
    public Activity requireActivity() {
        return this;
    }

    /** Calls the app's server with one form field, or none when key is null; data is read as dataType. */
    public void request(String path, String key, Object value, Type dataType, BaseObserver observer) {
        // A fresh map for each call, because the HTTP layer adds the login token to the map it is
        // given.
        ParamMap<Object, Object> params = new ParamMap<>();
        if (key != null) {
            params.put(key, value);
        }
        HttpClient.DefaultImpls.request(AppFirstClient.INSTANCE, this, path, params, dataType, observer);
    }
}
