package com.ralrenia.cache.ui.page.dialogAct;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrenia.cache.base.BaseActivity;

/** A hint with one button that closes it; title and hint come in the extras. */
public final class HintDialog1BtnActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView hint = new TextView(this);
        hint.setText(getIntent().getStringExtra("hint"));
        layout.addView(hint);
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(v -> finish());
        layout.addView(ok);
        setContentView(layout);
    }
}
