/*
 * Runs a search for the tapped hot tag's name. position indexes list, so list has to be the same
 * list the adapter shows.
 */
package com.ralrenia.cache.ui.page.main;

import android.view.*;

import com.chad.library.adapter.base.*;
import com.chad.library.adapter.base.listener.*;
import com.ralrenia.cache.bean.*;

import java.util.*;

import lombok.*;

/** type names the list served: 0, hot tags. */
@RequiredArgsConstructor
public final class SearchTagClickListener implements OnItemClickListener {
    public final List<VideoTag> list;
    public final FunctionActivity activity;
    public final int type;

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        this.activity.search(this.list.get(position).getName());
    }
}
