/*
 * Runs a search for the tapped history keyword. position indexes list, so list has to match what
 * the adapter shows.
 */
package listener;

import android.view.*;

import com.chad.library.adapter.base.*;
import com.chad.library.adapter.base.listener.*;
import com.ralrenia.cache.bean.*;
import com.ralrenia.cache.ui.page.main.*;

import java.util.*;

import lombok.*;

/** type names the list served: 1, search history. */
@RequiredArgsConstructor
public final class ListItemClickListener implements OnItemClickListener {
    public final List<KeyWords> list;
    public final FunctionActivity activity;
    public final int type;

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        this.activity.search(this.list.get(position).getKeywords());
    }
}
