package com.ralrenia.cache.bean;

public class VideoTag {
    private String name;

    public String getName() {
        return name;
    }
}
