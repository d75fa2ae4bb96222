/*
 * Product detail screen: reads the id extra, requests that product and registers on EventBus, so a
 * subscribe change made on ProductDetailListActivity updates its label. Both banners share one
 * image loader, and the more button passes on the id and the current subscribe state.
 */
package com.ralrenia.cache.ui.page.main;

import android.content.*;
import android.os.*;
import android.widget.*;

import com.bumptech.glide.*;
import com.ralrenia.cache.*;
import com.ralrenia.cache.R;
import com.ralrenia.cache.base.*;
import com.ralrenia.cache.bean.*;
import com.stx.xhb.xbanner.*;

import org.greenrobot.eventbus.*;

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
        // A missing extra gives 0, which is then sent as the product id.
        productId = getIntent().getIntExtra("id", 0);
        // An ad entry loads through its image URL; Glide gets any other model as it is.
        XBanner.XBannerAdapter images = (banner, model, view, position) -> Glide.with(this)
                .load(model instanceof Advertisment ? ((Advertisment) model).getImage() : model).into((ImageView) view);
        ((XBanner) findViewById(R.id.iv_adv)).loadImage(images);
        ((XBanner) findViewById(R.id.iv_top)).loadImage(images);
        ((XBanner) findViewById(R.id.iv_top)).setOnPageChangeListener(new ProductDetailPageIndexListener(this));
        findViewById(R.id.tv_more).setOnClickListener(v -> startActivity(new Intent(this, ProductDetailListActivity.class)
                .putExtra("id", productId).putExtra("state", isSubscribe)));
        // Registered before the request, so no event is missed while the answer is pending;
        // unregistering in onDestroy drops the bus's hold on the finished screen.
        EventBus.getDefault().register(this);
        request("/api/product/detail", "id", productId, ProductDetail.class, new ProductDetailCallback(this));
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void setSubscribed(boolean subscribed) {
        ((TextView) findViewById(R.id.tv_subscribe)).setText(subscribed ? "已订阅" : "未订阅");
    }

    /**
     * No thread mode is given, so the event arrives on the posting thread, which has to be the
     * main thread for setText.
     */
    @Subscribe
    public void onProductFollow(ProductFollowEvent event) {
        // Events for other products are ignored; state 1 counts as subscribed and any other value
        // as not.
        if (event.getProductId() == productId) {
            isSubscribe = event.getState();
            setSubscribed(isSubscribe == 1);
        }
    }
}
