/*
 * Loads the nation filter list into ProductListActivity's adapter and marks the first nation as
 * selected.
 */
package com.ralrenia.cache.ui.page.main;

import android.app.Activity;

import com.ralrenia.cache.bean.ListEntity;
import com.ralrenia.cache.bean.Nation;

import java.util.List;

import observer.BaseObserver;

public final class ProductNationCallback extends BaseObserver {
    public final ProductListActivity activity;

    public ProductNationCallback(ProductListActivity productListActivity, Activity activity) {
        super(activity, false);
        this.activity = productListActivity;
    }

    @Override
    public void onHandleSuccess(Object obj) {
        List<Nation> list = ((ListEntity<Nation>) obj).getList();
        // An empty list leaves the adapter's current data in place. Otherwise the first entry is
        // checked before the adapter is refreshed.
        if (!list.isEmpty()) {
            list.get(0).setCheck(true);
            this.activity.nationAdapter.nationList = list;
            this.activity.nationAdapter.notifyDataSetChanged();
        }
    }
}
