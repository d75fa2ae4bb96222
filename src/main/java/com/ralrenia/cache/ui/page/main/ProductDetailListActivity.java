/*
 * Screen with a product's subscribe button: it starts from the id and state extras, and each tap
 * posts a subscribe request for that id.
 */
package com.ralrenia.cache.ui.page.main;

import android.os.*;
import android.widget.*;

import com.ralrenia.cache.base.*;

public final class ProductDetailListActivity extends BaseActivity {
    public int productId;
    public int subscribeState;
    private Button subscribeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        productId = getIntent().getIntExtra("id", 0);
        subscribeState = getIntent().getIntExtra("state", 0);
        subscribeButton = new Button(this);
        subscribeButton.setOnClickListener(v -> request("/api/product/subscribe", "id", productId, Object.class, new ProductSubscribeCallback(this, this)));
        setContentView(subscribeButton);
        // State 1 means subscribed; the label offers the opposite action to the current state.
        updateSubscribeView(subscribeState == 1);
    }

    public void updateSubscribeView(boolean subscribed) {
        subscribeButton.setText(subscribed ? "取消订阅" : "订阅");
    }
}
