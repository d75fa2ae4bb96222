package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Stand-in for the XBanner library, which no registry serves: a ViewPager that shows one item
 * layout per model, filled by the loadImage adapter, and turns its pages while autoplay is on.
 */
public class XBanner extends ViewPager {
    private static final long PLAY_DELAY_MS = 3000;
    private final Runnable playNext = this::playNext;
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
        postDelayed(playNext, PLAY_DELAY_MS);
    }

    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        addOnPageChangeListener(pageListener = listener);
    }

    /** Shows one page of layoutResId per model; the listener hears that the first page shows. */
    public void h(final int layoutResId, List<?> data) {
        this.models = data;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return models.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = LayoutInflater.from(getContext()).inflate(layoutResId, container, false);
                if (loader != null) {
                    loader.loadBanner(XBanner.this, models.get(position), view, position);
                }
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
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

    private void playNext() {
        if (autoPlay && getRealCount() > 1) {
            setCurrentItem((getCurrentItem() + 1) % getRealCount());
            postDelayed(playNext, PLAY_DELAY_MS);
        }
    }
}
