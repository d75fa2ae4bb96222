/*
 * Keeps ProductDetailActivity's picture index label in step with the top banner, rewriting it each
 * time a page is selected.
 */
package com.ralrenia.cache.ui.page.main;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ralrenia.cache.R;
import com.stx.xhb.xbanner.XBanner;

public final class ProductDetailPageIndexListener implements ViewPager.OnPageChangeListener {
    public final ProductDetailActivity activity;

    public ProductDetailPageIndexListener(ProductDetailActivity productDetailActivity) {
        this.activity = productDetailActivity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // Positions are zero-based, so the label shows position + 1 over the banner's real item
        // count, e.g. position 2 of 5 pictures reads 3/5.
        StringBuilder builder = new StringBuilder();
        builder.append(position + 1);
        builder.append('/');
        builder.append(((XBanner) this.activity.findViewById(R.id.iv_top)).getRealCount());
        ((TextView) this.activity.findViewById(R.id.tvPicIndex)).setText(builder.toString());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
