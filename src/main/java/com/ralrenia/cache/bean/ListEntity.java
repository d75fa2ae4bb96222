/*
 * Generic wrapper for server answers whose data holds a list.
 */
package com.ralrenia.cache.bean;

import java.util.*;

import lombok.*;

@Getter
public class ListEntity<T> {
    private List<T> list;
}
