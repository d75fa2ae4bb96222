/*
 * Supplies the server base URL from the server_url string resource; request paths are appended to
 * it as they are.
 */
package com.ralrenia.cache.apphttp;

import com.ralrenia.cache.*;

import http.*;

public final class AppFirstClient implements HttpClient {
    public static final AppFirstClient INSTANCE = new AppFirstClient();

    @Override
    public String getBaseUrl() {
        return PlayerApplication.instance.getString(R.string.server_url);
    }
}
