package listener;

import android.view.*;

import com.chad.library.adapter.base.*;
import com.chad.library.adapter.base.listener.*;
import com.ralrenia.cache.bean.*;
import com.ralrenia.cache.ui.page.main.*;

import java.util.*;

/** Searches the tapped history keyword. type names the list it serves (1: search history). */
public final class ListItemClickListener implements OnItemClickListener {
    public final List<KeyWords> list;
    public final FunctionActivity activity;
    public final int type;

    public ListItemClickListener(List<KeyWords> list, FunctionActivity functionActivity, int type) {
        this.list = list;
        this.activity = functionActivity;
        this.type = type;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        this.activity.search(this.list.get(position).getKeywords());
    }
}
