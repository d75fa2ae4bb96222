package com.ralrenia.cache.ui.page.main;

import android.os.Bundle;
import android.widget.EditText;

import com.google.gson.reflect.TypeToken;
import com.ralrenia.cache.R;
import com.ralrenia.cache.apphttp.AppFirstClient;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.bean.KeyWords;
import com.ralrenia.cache.bean.ListEntity;
import com.ralrenia.cache.bean.VideoTag;

import http.HttpClient;
import observer.BaseObserver;
import params.ParamMap;

/** The search screen: the user's search history and the hot tags, each a tap away from a search. */
public final class FunctionActivity extends BaseActivity {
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
        HttpClient.DefaultImpls.request(AppFirstClient.INSTANCE, this, "/api/search/history", new ParamMap<>(),
                TypeToken.getParameterized(ListEntity.class, KeyWords.class).getType(), new FunctionHistoryCallback(this));
        HttpClient.DefaultImpls.request(AppFirstClient.INSTANCE, this, "/api/search/hot", new ParamMap<>(),
                TypeToken.getParameterized(ListEntity.class, VideoTag.class).getType(), new FunctionHotTagCallback(this));
    }

    /** Puts the keyword in the search box and has the server record it; then both lists reload. */
    public void search(String keyword) {
        if (keyword.isEmpty()) {
            return;
        }
        ((EditText) findViewById(R.id.et_search)).setText(keyword);
        ParamMap<Object, Object> params = new ParamMap<>();
        params.put("keyword", keyword);
        HttpClient.DefaultImpls.request(AppFirstClient.INSTANCE, this, "/api/search/record", params, new BaseObserver<Object>(this, false) {
            @Override
            public void onHandleSuccess(Object o) {
                load();
            }
        });
    }
}
