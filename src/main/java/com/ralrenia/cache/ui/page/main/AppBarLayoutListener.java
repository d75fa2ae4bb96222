/*
 * Waits for the first layout pass, then makes the title's visibility follow the app bar's scroll
 * offset.
 */
package com.ralrenia.cache.ui.page.main;

import android.view.*;

import com.google.android.material.appbar.*;
import com.ralrenia.cache.*;

import lombok.*;

/** Once the app bar is laid out, shows the title line only while the header is collapsed. */
@RequiredArgsConstructor
public final class AppBarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ProductDetailActivity activity;

    @Override
    public void onGlobalLayout() {
        AppBarLayout appBar = activity.findViewById(R.id.app_bar);
        appBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The offset runs from 0 when expanded down to minus the total range when collapsed: with
        // a range of 300, offset -300 shows the title and -150 hides it. The cast picks the
        // listener overload.
        appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (bar, offset) ->
                activity.findViewById(R.id.mTitle).setVisibility(-offset >= bar.getTotalScrollRange() ? View.VISIBLE : View.INVISIBLE));
    }
}
