/*
 * Login screen with a single scan button: it starts ScanActivity for a result and finishes with
 * RESULT_OK when the scan reports success, so its own caller learns of the login.
 */
package com.ralrenia.cache.ui.page.login;

import android.content.*;
import android.os.*;
import android.widget.*;

import com.ralrenia.cache.base.*;
import com.ralrenia.cache.ui.page.main.*;

public final class LoginKmActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button scan = new Button(this);
        scan.setText("扫码登录");
        scan.setOnClickListener(v -> startActivityForResult(new Intent(this, ScanActivity.class), 1));
        setContentView(scan);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan leaves this screen open for another try; the request code is not
        // checked.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
