/*
 * EventBus message with a product's new subscribe state; ProductDetailActivity reads 1 as
 * subscribed.
 */
package com.ralrenia.cache.bean;

import lombok.*;

/** from names the screen that changed the subscribe state. */
@Getter
@AllArgsConstructor
public class ProductFollowEvent {
    private final int productId;
    private final int state;
    private final String from;
}
