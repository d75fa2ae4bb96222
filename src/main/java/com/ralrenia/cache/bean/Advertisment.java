/*
 * Ad entry in a product detail; the banner loads its image URL.
 */
package com.ralrenia.cache.bean;

import lombok.*;

@Getter
public class Advertisment {
    private String image;
}
