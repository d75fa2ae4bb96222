/*
 * Decides how many grid columns each item occupies in a GridLayoutManager by asking the host's
 * current adapter for the item's view type.
 */
package com.ralrenia.cache.ui.page.main;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class AdapterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final AdapterHost adapterOwner;
    public final GridLayoutManager layoutManager;

    public AdapterSpanSizeLookup(AdapterHost adapterHost, GridLayoutManager gridLayoutManager) {
        this.adapterOwner = adapterHost;
        this.layoutManager = gridLayoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        // The adapter is read from the host on every call, so a replaced adapter takes effect at
        // once. With no adapter, every item spans the full row, e.g. 4 columns when getSpanCount()
        // is 4.
        BaseQuickAdapter adapter = this.adapterOwner.adapter;
        // Items of view type 1 take a single span; all others fill the whole row.
        return adapter != null && adapter.getItemViewType(position) == 1 ? 1 : this.layoutManager.getSpanCount();
    }
}
