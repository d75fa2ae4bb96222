/*
 * Tracks the selected page of ProductListActivity's pager. A user who is not logged in and lands
 * on the first page is sent to the login screen instead.
 */
package com.ralrenia.cache.ui.page.main;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.ui.page.login.LoginKmActivity;

public final class ProductListPageListener implements ViewPager.OnPageChangeListener {
    public final ProductListActivity activity;

    public ProductListPageListener(ProductListActivity productListActivity) {
        this.activity = productListActivity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        ProductListActivity productListActivity = this.activity;
        // The first page needs a logged-in user.
        if (position == 0 && PlayerApplication.instance.isNotLogin()) {
            Intent intent = new Intent(productListActivity, LoginKmActivity.class);
            // With a null activity nothing is launched, and the method still returns before
            // touching currentPage.
            if (productListActivity != null) {
                productListActivity.startActivityForResult(intent, 1);
                return;
            }
            return;
        }
        productListActivity.currentPage = position;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
