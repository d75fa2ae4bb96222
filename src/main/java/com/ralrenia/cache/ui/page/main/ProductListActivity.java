/*
 * Home screen: a pager with two product pages, subscribed products at index 0 and all products at
 * index 1, above a wrapping list of nations. The pages are fixed AdapterHost views built once; the
 * pager adapter only attaches and detaches them. The lists load in onResume, which runs after
 * onCreate, so the first load happens there and coming back from another screen refreshes them.
 * The menu leads to search and to the user screen.
 */
package com.ralrenia.cache.ui.page.main;

import android.content.*;
import android.os.*;
import android.view.*;

import androidx.recyclerview.widget.*;
import androidx.viewpager.widget.*;

import com.google.android.flexbox.*;
import com.google.gson.reflect.*;
import com.ralrenia.cache.*;
import com.ralrenia.cache.R;
import com.ralrenia.cache.adapter.*;
import com.ralrenia.cache.base.*;
import com.ralrenia.cache.bean.*;

public final class ProductListActivity extends BaseActivity {
    public final NationAdapter nationAdapter = new NationAdapter();
    /**
     * Index 0 needs a login; the test expects that switching to it without one opens
     * LoginKmActivity.
     */
    public final AdapterHost[] pages = new AdapterHost[2];
    public int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        pages[0] = new AdapterHost(this, "/api/product/subscribed");
        pages[1] = new AdapterHost(this, "/api/product/list");
        RecyclerView nations = findViewById(R.id.rv_nation);
        nations.setLayoutManager(new FlexboxLayoutManager(this));
        nations.setAdapter(nationAdapter);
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
                // The same view is attached again each time, so destroyItem has to remove it
                // first, because a View can have only one parent.
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Opens on all products, which need no login.
        pager.setCurrentItem(currentPage);
        pager.addOnPageChangeListener(new ProductListPageListener(this));
        request("/api/product/nations", null, null, TypeToken.getParameterized(ListEntity.class, Nation.class).getType(), new ProductNationCallback(this, this));
    }

    // Shows a login or subscription made meanwhile.
    @Override
    protected void onResume() {
        super.onResume();
        pages[1].load();
        // Subscribed products are requested only when logged in, because the login supplies the
        // token.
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
        // Item 0 opens search; any other id opens the user screen.
        startActivity(new Intent(this, item.getItemId() == 0 ? FunctionActivity.class : UserMangerActivity.class));
        return true;
    }
}
