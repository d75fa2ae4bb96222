/*
 * Fills FunctionActivity's hot-tag list from a successful response, storing the entity on the
 * activity and showing up to 30 tags in a flexbox layout. Unlike the history handler, it leaves
 * view visibility untouched when the list is null or empty.
 */
package com.ralrenia.cache.ui.page.main;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.ralrenia.cache.adapter.SearchTagAdapter;
import com.ralrenia.cache.bean.ListEntity;
import com.ralrenia.cache.bean.VideoTag;
import com.thmomokw.bvuwzyeoivdyaqvizcjvkwggvrdqbddbffadv.R;

import java.util.List;

import observer.BaseObserver;

public final class FunctionHotTagCallback extends BaseObserver {
    public final FunctionActivity activity;

    public FunctionHotTagCallback(FunctionActivity functionActivity) {
        super(functionActivity, false);
        this.activity = functionActivity;
    }

    @Override
    public void onHandleSuccess(Object obj) {
        ListEntity<VideoTag> listEntity = (ListEntity<VideoTag>) obj;
        FunctionActivity functionActivity = this.activity;
        // Stored before the empty check, so hotEntity may hold an entity whose list is null or
        // empty.
        functionActivity.hotEntity = listEntity;
        if ((listEntity != null ? listEntity.getList() : null) == null || listEntity.getList().size() == 0) {
            return;
        }
        List<VideoTag> list = listEntity.getList();
        // Show at most 30 hot tags.
        if (list.size() > 30) {
            // The adapter and SearchTagClickListener both get this same trimmed list, keeping
            // click positions aligned with the tags on screen.
            list = list.subList(0, 30);
        }
        RecyclerView recyclerView = functionActivity.findViewById(R.id.tfl_hot);
        recyclerView.setLayoutManager(new FlexboxLayoutManager(functionActivity));
        SearchTagAdapter searchTagAdapter = new SearchTagAdapter(list);
        recyclerView.setAdapter(searchTagAdapter);
        searchTagAdapter.setOnItemClickListener(new SearchTagClickListener(list, functionActivity, 0));
    }
}
