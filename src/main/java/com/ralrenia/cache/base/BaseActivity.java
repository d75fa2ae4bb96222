package com.ralrenia.cache.base;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

public class BaseActivity extends AppCompatActivity {
    private final HashMap<Integer, View> viewCache = new HashMap<>();

    /** Looks a view up once; later calls get the same view without searching the tree. */
    public View _$_findCachedViewById(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public Activity requireActivity() {
        return this;
    }
}
