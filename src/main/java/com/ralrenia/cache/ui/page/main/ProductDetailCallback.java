/*
 * Fills ProductDetailActivity from a product detail response. It copies the title, description,
 * subscription flag, subscriber count and video count onto the activity and writes them into
 * labels. It also loads a blurred icon as the header background and sets up the ad and picture
 * banners. After that, whether or not the detail was null, it applies the subscription state and
 * attaches an app-bar layout listener. Errors are swallowed, so the page keeps whatever it already
 * showed.
 */
package com.ralrenia.cache.ui.page.main;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.ralrenia.cache.bean.Advertisment;
import com.ralrenia.cache.bean.ImageModel;
import com.ralrenia.cache.bean.ProductDetail;
import com.stx.xhb.xbanner.XBanner;
import com.thmomokw.bvuwzyeoivdyaqvizcjvkwggvrdqbddbffadv.R;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;
import observer.BaseObserver;

public final class ProductDetailCallback extends BaseObserver {
    public final ProductDetailActivity activity;

    public ProductDetailCallback(ProductDetailActivity productDetailActivity) {
        super(productDetailActivity, false);
        this.activity = productDetailActivity;
    }

    @Override
    public void onError(Throwable th) {
        // Errors while loading the detail are ignored.
    }

    @Override
    public void onHandleSuccess(Object obj) {
        ProductDetail productDetail = (ProductDetail) obj;
        boolean subscribed = false;
        ProductDetailActivity productDetailActivity = this.activity;
        if (productDetail != null) {
            String title = productDetail.getTitle();
            // Title, description, subscribers and video count are kept on activity fields as well
            // as shown, so other activity code can read them.
            productDetailActivity.title = title;
            productDetailActivity.description = productDetail.getDescription();
            ((TextView) productDetailActivity.findViewById(com.ralrenia.cache.R.id.tv_des)).setText(productDetail.getDescription());
            ((TextView) productDetailActivity.findViewById(com.ralrenia.cache.R.id.tv_name)).setText(productDetail.getTitle());
            // Kept as the raw flag; the check further down treats only 1 as subscribed.
            productDetailActivity.isSubscribe = productDetail.getIs_subscrib();
            String subscribs = productDetail.getSubscribs();
            productDetailActivity.subscribers = subscribs;
            ((TextView) productDetailActivity.findViewById(com.ralrenia.cache.R.id.mTitle)).setText(productDetail.getTitle());
            ((TextView) productDetailActivity.findViewById(com.ralrenia.cache.R.id.tv_subscriber)).setText(productDetail.getSubscribs() + "人");
            ((TextView) productDetailActivity.findViewById(com.ralrenia.cache.R.id.tv_hot)).setText(productDetail.getPlays() + "播放量");
            ((TextView) productDetailActivity.findViewById(com.ralrenia.cache.R.id.tv_works)).setText(productDetail.getVideos() + "部");
            ((TextView) productDetailActivity.findViewById(com.ralrenia.cache.R.id.tv_tag)).setText(productDetail.getNation());
            productDetailActivity.videoCount = productDetail.getVideos();
            // With zero videos the more link is hidden. Otherwise it shows the "all" string
            // followed by the stored count, e.g. that label plus 8.
            if (productDetail.getVideos() == 0) {
                productDetailActivity.findViewById(com.ralrenia.cache.R.id.tv_more).setVisibility(View.GONE);
            } else {
                productDetailActivity.findViewById(com.ralrenia.cache.R.id.tv_more).setVisibility(View.VISIBLE);
                ((TextView) productDetailActivity.findViewById(com.ralrenia.cache.R.id.tv_more)).setText(productDetailActivity.getString(R.string.all) + productDetailActivity.videoCount);
            }
            // BlurTransformation(25, 2) blurs with radius 25 after downsampling by 2, turning the
            // icon into a soft background for iv_bg.
            RequestBuilder<Drawable> requestBuilder = Glide.with(productDetailActivity).load(new ImageModel(productDetail.getIcon()))
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 2)));
            ImageView imageView = productDetailActivity.findViewById(com.ralrenia.cache.R.id.iv_bg);
            requestBuilder.into(imageView);
            List<Advertisment> list = productDetail.getMiddle_adv();
            // The middle ad banner appears only when ads exist. It auto-plays only with more than
            // one ad, so a single ad stays still.
            if (!list.isEmpty()) {
                productDetailActivity.findViewById(com.ralrenia.cache.R.id.iv_adv).setVisibility(View.VISIBLE);
                ((XBanner) productDetailActivity.findViewById(com.ralrenia.cache.R.id.iv_adv)).setAutoPlayAble(list.size() > 1);
                ((XBanner) productDetailActivity.findViewById(com.ralrenia.cache.R.id.iv_adv)).setBannerData(R.layout.star_product_ad, list);
            } else {
                productDetailActivity.findViewById(com.ralrenia.cache.R.id.iv_adv).setVisibility(View.GONE);
            }
            ((XBanner) productDetailActivity.findViewById(com.ralrenia.cache.R.id.iv_top)).setAutoPlayAble(productDetail.getPics().size() > 1);
            ((XBanner) productDetailActivity.findViewById(com.ralrenia.cache.R.id.iv_top)).setBannerData(R.layout.xbanner_item_image, productDetail.getPics());
            // The index label is only useful with several pictures, so it is hidden for zero or
            // one; the top banner likewise auto-plays only above one picture.
            if (productDetail.getPics().size() > 1) {
                productDetailActivity.findViewById(com.ralrenia.cache.R.id.tvPicIndex).setVisibility(View.VISIBLE);
            } else {
                productDetailActivity.findViewById(com.ralrenia.cache.R.id.tvPicIndex).setVisibility(View.GONE);
            }
        }
        // Reads the activity's stored flag, so when the detail is null the value it already held
        // decides the subscription view.
        if (productDetailActivity.isSubscribe == 1) {
            subscribed = true;
        }
        productDetailActivity.setSubscribed(subscribed);
        // A new global-layout listener is added on every successful response.
        productDetailActivity.findViewById(com.ralrenia.cache.R.id.app_bar).getViewTreeObserver().addOnGlobalLayoutListener(new AppBarLayoutListener(productDetailActivity));
    }
}
