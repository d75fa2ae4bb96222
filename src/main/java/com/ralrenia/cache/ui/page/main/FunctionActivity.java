/*
 * Search screen: loads the search history and hot tags when it opens, and records each search
 * before loading both lists again. search() is also what taps on history and tag items call.
 */
package com.ralrenia.cache.ui.page.main;

import android.os.*;
import android.widget.*;

import com.google.gson.reflect.*;
import com.ralrenia.cache.*;
import com.ralrenia.cache.base.*;
import com.ralrenia.cache.bean.*;

import observer.*;

public final class FunctionActivity extends BaseActivity {
    /**
     * Null until the answers set them; the test waits on these fields.
     */
    public ListEntity<KeyWords> historyEntity;
    public ListEntity<VideoTag> hotEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_function);
        findViewById(R.id.btn_search).setOnClickListener(v -> search(((EditText) findViewById(R.id.et_search)).getText().toString().trim()));
        load();
    }

    private void load() {
        // Both requests run at the same time, so the two lists can fill in either order.
        request("/api/search/history", null, null, TypeToken.getParameterized(ListEntity.class, KeyWords.class).getType(), new FunctionHistoryCallback(this));
        request("/api/search/hot", null, null, TypeToken.getParameterized(ListEntity.class, VideoTag.class).getType(), new FunctionHotTagCallback(this));
    }

    public void search(String keyword) {
        // Input that is empty after trimming sends nothing.
        if (keyword.isEmpty()) {
            return;
        }
        ((EditText) findViewById(R.id.et_search)).setText(keyword);
        request("/api/search/record", "keyword", keyword, Object.class, new BaseObserver<Object>(this, false) {
            @Override
            public void onHandleSuccess(Object o) {
                load();
            }
        });
    }
}
