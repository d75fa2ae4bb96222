/*
 * String key-value storage in a private SharedPreferences file named cache. It is reached through
 * the application instance, so it works only after PlayerApplication.onCreate has run.
 */
package com.ralrenia.cache.utils;

import android.content.*;

import com.ralrenia.cache.*;

public final class PreferenceStore {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private SharedPreferences preferences() {
            return PlayerApplication.instance.getSharedPreferences("cache", Context.MODE_PRIVATE);
        }

        public void put(String value, String key) {
            // apply writes in the background; a null value removes the key.
            preferences().edit().putString(key, value).apply();
        }

        public String get(String key) {
            // A key that was never saved gives null.
            return preferences().getString(key, null);
        }
    }
}
