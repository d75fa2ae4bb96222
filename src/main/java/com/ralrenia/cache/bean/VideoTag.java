/*
 * One hot search tag; its name is both shown and searched.
 */
package com.ralrenia.cache.bean;

import lombok.*;

@Getter
public class VideoTag {
    private String name;
}
