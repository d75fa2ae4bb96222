package com.ralrenia.cache.bean;

import java.util.*;

public class ProductDetail {
    private int id;
    private String title;
    private String description;
    private String nation;
    private String icon;
    private String subscribs;
    private int is_subscrib;
    private int plays;
    private int videos;
    private List<String> pics;
    private List<Advertisment> middle_adv;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getNation() {
        return nation;
    }

    public String getIcon() {
        return icon;
    }

    public String getSubscribs() {
        return subscribs;
    }

    public int getIs_subscrib() {
        return is_subscrib;
    }

    public int getPlays() {
        return plays;
    }

    public int getVideos() {
        return videos;
    }

    public List<String> getPics() {
        return pics;
    }

    public List<Advertisment> getMiddle_adv() {
        return middle_adv;
    }
}
