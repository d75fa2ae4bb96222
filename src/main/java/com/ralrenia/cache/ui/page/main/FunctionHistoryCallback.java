/*
 * Handles a successful search-history response for FunctionActivity. It stores the result on the
 * activity, then hides the history header and list when there is nothing to show. Otherwise it
 * fills the list with keyword tags laid out in a flexbox. The same trimmed list backs both the
 * adapter and the click listener, so tapped positions map to the keywords on screen.
 */
package com.ralrenia.cache.ui.page.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.ralrenia.cache.adapter.KeywordsTagAdapter;
import com.ralrenia.cache.bean.KeyWords;
import com.ralrenia.cache.bean.ListEntity;
import com.thmomokw.bvuwzyeoivdyaqvizcjvkwggvrdqbddbffadv.R;

import java.util.List;

import listener.ListItemClickListener;
import observer.BaseObserver;

public final class FunctionHistoryCallback extends BaseObserver {
    public final FunctionActivity activity;

    public FunctionHistoryCallback(FunctionActivity functionActivity) {
        super(functionActivity, false);
        this.activity = functionActivity;
    }

    @Override
    public void onHandleSuccess(Object obj) {
        ListEntity<KeyWords> listEntity = (ListEntity<KeyWords>) obj;
        List<KeyWords> subList;
        FunctionActivity functionActivity = this.activity;
        // The entity is stored before the empty check, so the activity keeps even a null or empty
        // result.
        functionActivity.historyEntity = listEntity;
        // A null entity, a null list and an empty list all hide the header and the list and stop
        // here.
        if ((listEntity != null ? listEntity.getList() : null) == null || listEntity.getList().size() == 0) {
            functionActivity.findViewById(com.ralrenia.cache.R.id.rl_his_search).setVisibility(View.GONE);
            functionActivity.findViewById(com.ralrenia.cache.R.id.tfl_history).setVisibility(View.GONE);
            return;
        }
        functionActivity.findViewById(com.ralrenia.cache.R.id.rl_his_search).setVisibility(View.VISIBLE);
        functionActivity.findViewById(com.ralrenia.cache.R.id.tfl_history).setVisibility(View.VISIBLE);
        List<KeyWords> list = listEntity.getList();
        // Show at most 30 history keywords.
        if ((list != null ? list.size() : 0) > 30) {
            // subList is a view of the first 30 entries, e.g. 45 keywords give positions 0 to 29
            // only.
            subList = list != null ? list.subList(0, 30) : null;
        } else {
            subList = list;
        }
        RecyclerView recyclerView = functionActivity.findViewById(R.id.tfl_history);
        // A new flexbox layout manager and adapter are set on each response, replacing any set by
        // an earlier call.
        recyclerView.setLayoutManager(new FlexboxLayoutManager(functionActivity));
        KeywordsTagAdapter keywordsTagAdapter = new KeywordsTagAdapter(subList);
        recyclerView.setAdapter(keywordsTagAdapter);
        keywordsTagAdapter.setOnItemClickListener(new ListItemClickListener(subList, functionActivity, 1));
    }
}
