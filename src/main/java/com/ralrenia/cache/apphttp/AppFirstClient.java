package com.ralrenia.cache.apphttp;

import com.ralrenia.cache.*;

import http.*;

/** The app's backend, at the address of the server_url resource. */
public final class AppFirstClient implements HttpClient {
    public static final AppFirstClient INSTANCE = new AppFirstClient();

    @Override
    public String getBaseUrl() {
        return PlayerApplication.instance.getString(R.string.server_url);
    }
}
