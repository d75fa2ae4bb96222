/*
 * Shows each hot tag's name in a one-line platform list row; taps are handled by whatever listener
 * the caller sets.
 */
package com.ralrenia.cache.adapter;

import com.chad.library.adapter.base.*;
import com.chad.library.adapter.base.viewholder.*;
import com.ralrenia.cache.bean.*;

import java.util.*;

public class SearchTagAdapter extends BaseQuickAdapter<VideoTag, BaseViewHolder> {
    public SearchTagAdapter(List<VideoTag> list) {
        super(android.R.layout.simple_list_item_1, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoTag item) {
        holder.setText(android.R.id.text1, item.getName());
    }
}
