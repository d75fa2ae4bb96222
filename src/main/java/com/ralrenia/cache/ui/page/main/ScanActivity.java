package com.ralrenia.cache.ui.page.main;

import android.os.Bundle;
import android.widget.TextView;

import com.ralrenia.cache.apphttp.AppFirstClient;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.bean.UserInfo;

import camera.QrScanner;
import http.HttpClient;
import params.ParamMap;

/** Scan login: the account QR code that the camera reads logs this device in. */
public final class ScanActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView hint = new TextView(this);
        hint.setText("请扫描账号二维码");
        setContentView(hint);
        String code = QrScanner.scan();
        if (code != null) {
            ParamMap<Object, Object> params = new ParamMap<>();
            params.put("code", code);
            HttpClient.DefaultImpls.request(AppFirstClient.INSTANCE, this, "/api/app/scan_login", params, UserInfo.class, new LoginResultCallback(this, this));
        }
    }
}
