package com.ralrenia.cache.bean;

public class ProductFollowEvent {
    private final int productId;
    private final int state;
    private final String from;

    public ProductFollowEvent(int productId, int state, String from) {
        this.productId = productId;
        this.state = state;
        this.from = from;
    }

    public int getProductId() {
        return productId;
    }

    public int getState() {
        return state;
    }
}
