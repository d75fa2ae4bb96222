package com.ralrenia.cache.bean;

public class KeyWords {
    private String keywords;

    public String getKeywords() {
        return keywords;
    }
}
