package com.ralrenia.cache.apphttp;

import com.ralrenia.cache.*;

import http.*;

/** The app's backend. Its address is the server_url resource, or the server.url system property. */
public final class AppFirstClient implements HttpClient {
    public static final AppFirstClient INSTANCE = new AppFirstClient();

    @Override
    public String getBaseUrl() {
        return System.getProperty("server.url", PlayerApplication.instance.getString(R.string.server_url));
    }
}
