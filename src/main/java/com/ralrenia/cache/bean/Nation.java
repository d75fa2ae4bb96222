/*
 * A selectable nation; check drives the row's check mark.
 */
package com.ralrenia.cache.bean;

import lombok.*;

@Getter
@Setter
public class Nation {
    private String name;
    private boolean check;
}
