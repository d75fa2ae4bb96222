package com.ralrenia.cache.ui.page.main;

import android.os.Bundle;
import android.widget.Button;

import com.ralrenia.cache.apphttp.AppFirstClient;
import com.ralrenia.cache.base.BaseActivity;

import http.HttpClient;
import params.ParamMap;

/** Opened from a product's "all N" label: its subscribe button subscribes or cancels. */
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
        subscribeButton.setOnClickListener(v -> {
            ParamMap<Object, Object> params = new ParamMap<>();
            params.put("id", productId);
            HttpClient.DefaultImpls.request(AppFirstClient.INSTANCE, this, "/api/product/subscribe", params, new ProductSubscribeCallback(this, this));
        });
        setContentView(subscribeButton);
        updateSubscribeView(subscribeState == 1);
    }

    public void updateSubscribeView(boolean subscribed) {
        subscribeButton.setText(subscribed ? "取消订阅" : "订阅");
    }
}
