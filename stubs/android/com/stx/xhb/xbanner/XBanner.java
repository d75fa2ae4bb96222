/*
 * Unlike the library's ViewPager-based banner, this stub is a ViewFlipper: setBannerData inflates
 * every page at once, and only onPageSelected reaches the page listener, never onPageScrolled or
 * onPageScrollStateChanged.
 */
package com.stx.xhb.xbanner;

import android.content.*;
import android.util.*;
import android.view.*;
import android.widget.*;

import androidx.viewpager.widget.*;

import java.util.*;

/** Stand-in for the XBanner library (not served): a flipper of one item layout a model, filled by the loadImage adapter. */
public class XBanner extends ViewFlipper {
    private XBannerAdapter loader;
    private ViewPager.OnPageChangeListener pageListener;

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadImage(XBannerAdapter adapter) {
        this.loader = adapter;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageListener = listener;
    }

    public void setAutoPlayAble(boolean autoPlay) {
        if (autoPlay) {
            startFlipping();
        } else {
            stopFlipping();
        }
    }

    public void setBannerData(int layoutResId, List<?> models) {
        removeAllViews();
        for (int i = 0; i < models.size(); i++) {
            View view = inflate(getContext(), layoutResId, null);
            loader.loadBanner(this, models.get(i), view, i);
            addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        setDisplayedChild(0);
    }

    // Every page change, by hand or by autoplay, comes through here.
    @Override
    public void setDisplayedChild(int whichChild) {
        super.setDisplayedChild(whichChild);
        if (pageListener != null) {
            pageListener.onPageSelected(getDisplayedChild());
        }
    }

    public int getRealCount() {
        return getChildCount();
    }
}
