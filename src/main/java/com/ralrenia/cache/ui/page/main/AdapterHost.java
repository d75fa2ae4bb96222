package com.ralrenia.cache.ui.page.main;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.ralrenia.cache.apphttp.AppFirstClient;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.bean.ListEntity;
import com.ralrenia.cache.bean.ProductDetail;

import http.HttpClient;
import observer.BaseObserver;
import params.ParamMap;

/** One page of the product list: a grid of the products that the server lists under path. */
public final class AdapterHost {
    public BaseQuickAdapter adapter;
    public final RecyclerView grid;
    public final BaseActivity activity;
    public final String path;

    public AdapterHost(BaseActivity activity, String path) {
        this.activity = activity;
        this.path = path;
        grid = new RecyclerView(activity);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        layoutManager.setSpanSizeLookup(new AdapterSpanSizeLookup(this, layoutManager));
        grid.setLayoutManager(layoutManager);
        BaseQuickAdapter<ProductDetail, BaseViewHolder> products = new BaseQuickAdapter<ProductDetail, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            @Override
            protected void convert(BaseViewHolder holder, ProductDetail item) {
                holder.setText(android.R.id.text1, item.getTitle());
            }

            // Product cells are view type 1, which the span lookup gives one span.
            @Override
            protected int getDefItemViewType(int position) {
                return 1;
            }
        };
        TextView empty = new TextView(activity);
        empty.setText("暂无作品");
        products.setEmptyView(empty);
        products.setOnItemClickListener((a, view, position) -> activity.startActivity(
                new Intent(activity, ProductDetailActivity.class).putExtra("id", products.getItem(position).getId())));
        grid.setAdapter(adapter = products);
    }

    public void load() {
        HttpClient.DefaultImpls.request(AppFirstClient.INSTANCE, activity, path, new ParamMap<>(),
                TypeToken.getParameterized(ListEntity.class, ProductDetail.class).getType(), new BaseObserver<ListEntity<ProductDetail>>(activity, false) {
                    @Override
                    public void onHandleSuccess(ListEntity<ProductDetail> entity) {
                        adapter.setList(entity.getList());
                    }
                });
    }
}
