package com.ralrenia.cache.ui.page.main;

import android.view.*;

import com.chad.library.adapter.base.*;
import com.chad.library.adapter.base.listener.*;
import com.ralrenia.cache.bean.*;

import java.util.*;

/** Searches the tapped hot tag. type names the list it serves (0: hot tags). */
public final class SearchTagClickListener implements OnItemClickListener {
    public final List<VideoTag> list;
    public final FunctionActivity activity;
    public final int type;

    public SearchTagClickListener(List<VideoTag> list, FunctionActivity functionActivity, int type) {
        this.list = list;
        this.activity = functionActivity;
        this.type = type;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        this.activity.search(this.list.get(position).getName());
    }
}
