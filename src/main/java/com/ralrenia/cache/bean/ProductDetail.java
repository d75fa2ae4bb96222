/*
 * Product as the server sends it; the snake_case field names match the JSON keys, because Gson
 * maps fields by name, and Lombok adds only getters.
 */
package com.ralrenia.cache.bean;

import java.util.*;

import lombok.*;

@Getter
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
}
