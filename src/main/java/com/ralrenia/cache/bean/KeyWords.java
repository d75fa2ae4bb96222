/*
 * One search-history entry; Gson fills keywords from the JSON field of that name.
 */
package com.ralrenia.cache.bean;

import lombok.*;

@Getter
public class KeyWords {
    private String keywords;
}
