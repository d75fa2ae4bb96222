package com.ralrenia.cache.bean;

public class Advertisment {
    private String image;

    public String getImage() {
        return image;
    }
}
