/*
 * Shows the title and hint extras in a one-button dialog and closes the screen once the dialog
 * goes away.
 */
package com.ralrenia.cache.ui.page.dialogAct;

import android.app.*;
import android.os.*;

import com.ralrenia.cache.base.*;

public final class HintDialog1BtnActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The button has no listener, so it only dismisses the dialog, and any dismissal, by
        // button or back, finishes the activity.
        new AlertDialog.Builder(this).setTitle(getIntent().getStringExtra("title")).setMessage(getIntent().getStringExtra("hint"))
                .setPositiveButton("确定", null).setOnDismissListener(d -> finish()).show();
    }
}
