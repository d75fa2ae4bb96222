package com.ralrenia.cache.ui.page.main;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralrenia.cache.R;
import com.ralrenia.cache.apphttp.AppFirstClient;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.bean.Advertisment;
import com.ralrenia.cache.bean.ProductDetail;
import com.ralrenia.cache.bean.ProductFollowEvent;
import com.stx.xhb.xbanner.XBanner;

import org.greenrobot.eventbus.Subscribe;

import events.EventDispatcher;
import http.HttpClient;
import params.ParamMap;

public final class ProductDetailActivity extends BaseActivity {
    public int productId;
    public String title;
    public String description;
    public String subscribers;
    public int isSubscribe;
    public int videoCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        productId = getIntent().getIntExtra("id", 0);
        XBanner.XBannerAdapter images = (banner, model, view, position) -> Glide.with(this)
                .load(model instanceof Advertisment ? ((Advertisment) model).getImage() : model).into((ImageView) view);
        ((XBanner) findViewById(R.id.iv_adv)).loadImage(images);
        XBanner pictures = findViewById(R.id.iv_top);
        pictures.loadImage(images);
        pictures.setOnPageChangeListener(new ProductDetailPageIndexListener(this));
        findViewById(R.id.tv_more).setOnClickListener(v -> startActivity(new Intent(this, ProductDetailListActivity.class)
                .putExtra("id", productId).putExtra("state", isSubscribe)));
        EventDispatcher.getDefault().register(this);
        ParamMap<Object, Object> params = new ParamMap<>();
        params.put("id", productId);
        HttpClient.DefaultImpls.request(AppFirstClient.INSTANCE, this, "/api/product/detail", params, ProductDetail.class, new ProductDetailCallback(this));
    }

    @Override
    protected void onDestroy() {
        EventDispatcher.getDefault().unregister(this);
        super.onDestroy();
    }

    public void setSubscribed(boolean subscribed) {
        ((TextView) _$_findCachedViewById(R.id.tv_subscribe)).setText(subscribed ? "已订阅" : "未订阅");
    }

    @Subscribe
    public void onProductFollow(ProductFollowEvent event) {
        if (event.getProductId() == productId) {
            isSubscribe = event.getState();
            setSubscribed(isSubscribe == 1);
        }
    }
}
