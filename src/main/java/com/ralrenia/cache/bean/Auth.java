package com.ralrenia.cache.bean;

public class Auth {
    private final int user_id;
    private final String token;

    public Auth(int userId, String token) {
        this.user_id = userId;
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
