package com.ralrenia.cache.ui.page.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.reflect.TypeToken;
import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.R;
import com.ralrenia.cache.adapter.NationAdapter;
import com.ralrenia.cache.apphttp.AppFirstClient;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.bean.ListEntity;
import com.ralrenia.cache.bean.Nation;

import http.HttpClient;
import params.ParamMap;

/** The start screen: page 0 the user's subscribed products, page 1 all products. */
public final class ProductListActivity extends BaseActivity {
    public final NationAdapter nationAdapter = new NationAdapter();
    public final AdapterHost[] pages = new AdapterHost[2];
    public int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        RecyclerView nations = findViewById(R.id.rv_nation);
        nations.setLayoutManager(new FlexboxLayoutManager(this));
        nations.setAdapter(nationAdapter);
        pages[0] = new AdapterHost(this, "/api/product/subscribed");
        pages[1] = new AdapterHost(this, "/api/product/list");
        ViewPager pager = findViewById(R.id.vp_product);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages[position].grid);
                return pages[position].grid;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Opens on all products, which need no login; the listener starts with the user's swipes.
        pager.setCurrentItem(currentPage);
        pager.addOnPageChangeListener(new ProductListPageListener(this));
        HttpClient.DefaultImpls.request(AppFirstClient.INSTANCE, this, "/api/product/nations", new ParamMap<>(),
                TypeToken.getParameterized(ListEntity.class, Nation.class).getType(), new ProductNationCallback(this, this));
    }

    // Reloads on each return, so a login or a subscription made meanwhile shows.
    @Override
    protected void onResume() {
        super.onResume();
        pages[1].load();
        if (!PlayerApplication.instance.isNotLogin()) {
            pages[0].load();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 0, 0, "搜索");
        menu.add(0, 1, 0, "我的");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        startActivity(new Intent(this, item.getItemId() == 0 ? FunctionActivity.class : UserMangerActivity.class));
        return true;
    }
}
