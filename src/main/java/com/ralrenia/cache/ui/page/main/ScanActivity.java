/*
 * Scan-login screen: takes a code from QrScanner and, when one comes back, posts it to the
 * scan-login path and expects a UserInfo answer.
 */
package com.ralrenia.cache.ui.page.main;

import android.os.*;

import com.ralrenia.cache.base.*;
import com.ralrenia.cache.bean.*;

import camera.*;

public final class ScanActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("扫码登录");
        // With nothing read yet, the screen waits.
        String code = QrScanner.scan();
        if (code != null) {
            request("/api/app/scan_login", "code", code, UserInfo.class, new LoginResultCallback(this, this));
        }
    }
}
