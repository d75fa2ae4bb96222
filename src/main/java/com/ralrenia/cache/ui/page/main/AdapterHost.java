/*
 * RecyclerView page that lists products in a three-column grid; ProductListActivity builds one for
 * each server path. load() posts to that path with no form fields and replaces the adapter's data
 * with the answer's list, so each call refreshes the page instead of appending to it. Tapping a
 * product opens ProductDetailActivity with that product's id.
 */
package com.ralrenia.cache.ui.page.main;

import android.content.*;
import android.widget.*;

import androidx.recyclerview.widget.*;

import com.chad.library.adapter.base.*;
import com.chad.library.adapter.base.viewholder.*;
import com.google.gson.reflect.*;
import com.ralrenia.cache.bean.*;

import observer.*;

public final class AdapterHost extends RecyclerView {
    public BaseQuickAdapter<ProductDetail, BaseViewHolder> adapter;
    public final ProductListActivity activity;
    public final String path;

    public AdapterHost(ProductListActivity productListActivity, String path) {
        super(productListActivity);
        this.activity = productListActivity;
        this.path = path;
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        layoutManager.setSpanSizeLookup(new AdapterSpanSizeLookup(this, layoutManager));
        setLayoutManager(layoutManager);
        adapter = new BaseQuickAdapter<ProductDetail, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            @Override
            protected void convert(BaseViewHolder holder, ProductDetail item) {
                holder.setText(android.R.id.text1, item.getTitle());
            }

            // Products are view type 1, which the span lookup gives one span.
            @Override
            protected int getDefItemViewType(int position) {
                return 1;
            }
        };
        // The adapter shows this whenever its data is empty, which includes the time before the
        // first answer arrives.
        TextView empty = new TextView(activity);
        empty.setText("暂无作品");
        adapter.setEmptyView(empty);
        // position indexes the adapter's data, so getItem returns the tapped product; the detail
        // screen reads a missing id as 0.
        adapter.setOnItemClickListener((a, view, position) -> activity.startActivity(
                new Intent(activity, ProductDetailActivity.class).putExtra("id", adapter.getItem(position).getId())));
        setAdapter(adapter);
    }

    public void load() {
        // false asks for no loading indicator; the TypeToken builds ListEntity<ProductDetail>, so
        // Gson decodes the list items as products and not as maps.
        activity.request(path, null, null, TypeToken.getParameterized(ListEntity.class, ProductDetail.class).getType(), new BaseObserver<ListEntity<ProductDetail>>(activity, false) {
            @Override
            public void onHandleSuccess(ListEntity<ProductDetail> entity) {
                adapter.setList(entity.getList());
            }
        });
    }
}
