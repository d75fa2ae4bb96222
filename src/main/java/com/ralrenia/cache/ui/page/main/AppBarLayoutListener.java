package com.ralrenia.cache.ui.page.main;

import android.view.*;

import com.google.android.material.appbar.*;
import com.ralrenia.cache.*;

import lombok.*;

/** Once the app bar is laid out, shows the title line only while the header is collapsed. */
@RequiredArgsConstructor
public final class AppBarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener, AppBarLayout.OnOffsetChangedListener {
    public final ProductDetailActivity activity;

    @Override
    public void onGlobalLayout() {
        AppBarLayout appBar = (AppBarLayout) activity._$_findCachedViewById(R.id.app_bar);
        appBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        appBar.addOnOffsetChangedListener(this);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBar, int verticalOffset) {
        activity._$_findCachedViewById(R.id.mTitle).setVisibility(-verticalOffset >= appBar.getTotalScrollRange() ? View.VISIBLE : View.INVISIBLE);
    }
}
