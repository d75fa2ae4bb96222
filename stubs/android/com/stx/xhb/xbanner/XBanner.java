package com.stx.xhb.xbanner;

import android.content.*;
import android.util.*;
import android.view.*;

import androidx.viewpager.widget.*;

import java.util.*;

/**
 * Stand-in for the XBanner library, which no registry serves: a ViewPager showing one item layout
 * per model, filled by the loadImage adapter, turning pages every 3 s while autoplay is on.
 */
public class XBanner extends ViewPager {
    private final Runnable playNext = () -> {
        if (this.autoPlay && getRealCount() > 1) {
            setCurrentItem((getCurrentItem() + 1) % getRealCount());
            postDelayed(this.playNext, 3000);
        }
    };
    private List<?> models;
    private boolean autoPlay;
    private XBannerAdapter loader;
    private OnPageChangeListener pageListener;

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadImage(XBannerAdapter adapter) {
        this.loader = adapter;
    }

    public void setAutoPlayAble(boolean autoPlay) {
        this.autoPlay = autoPlay;
        removeCallbacks(playNext);
        postDelayed(playNext, 3000);
    }

    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        addOnPageChangeListener(pageListener = listener);
    }

    /** Shows one page of layoutResId per model; the listener hears that the first page shows. */
    public void h(int layoutResId, List<?> data) {
        this.models = data;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return models.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = inflate(getContext(), layoutResId, null);
                loader.loadBanner(XBanner.this, models.get(position), view, position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (pageListener != null) {
            pageListener.onPageSelected(0);
        }
    }

    public int getRealCount() {
        return models == null ? 0 : models.size();
    }
}
