/*
 * Shows each search-history entry's keyword in a one-line platform list row, using the list passed
 * in as the adapter's data.
 */
package com.ralrenia.cache.adapter;

import com.chad.library.adapter.base.*;
import com.chad.library.adapter.base.viewholder.*;
import com.ralrenia.cache.bean.*;

import java.util.*;

public class KeywordsTagAdapter extends BaseQuickAdapter<KeyWords, BaseViewHolder> {
    public KeywordsTagAdapter(List<KeyWords> list) {
        super(android.R.layout.simple_list_item_1, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, KeyWords item) {
        holder.setText(android.R.id.text1, item.getKeywords());
    }
}
