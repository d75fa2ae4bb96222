package com.ralrenia.cache.bean;

import java.util.*;

public class ListEntity<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
