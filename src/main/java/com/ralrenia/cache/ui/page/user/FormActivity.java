package com.ralrenia.cache.ui.page.user;

import android.os.Bundle;
import android.widget.EditText;

import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.R;
import com.ralrenia.cache.apphttp.AppFirstClient;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.bean.UpdateUserLocalDataEvent;
import com.ralrenia.cache.bean.UserInfo;
import com.ralrenia.cache.utils.ToastUtil;

import events.EventDispatcher;
import http.HttpClient;
import observer.BaseObserver;
import params.ParamMap;

/** The one-field screens of the user routes: /user/bindPhone and /user/updatePassword. */
public final class FormActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form);
        boolean bindPhone = "/user/bindPhone".equals(getIntent().getStringExtra("path"));
        setTitle(bindPhone ? "绑定手机" : "修改密码");
        EditText field = findViewById(R.id.et_value);
        field.setHint(bindPhone ? "手机号" : "新密码");
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            String value = field.getText().toString();
            ParamMap<Object, Object> params = new ParamMap<>();
            params.put(bindPhone ? "mobile" : "password", value);
            HttpClient.DefaultImpls.request(AppFirstClient.INSTANCE, this, bindPhone ? "/api/user/bind_phone" : "/api/user/update_password", params,
                    new BaseObserver<Object>(this, true) {
                        @Override
                        public void onHandleSuccess(Object o) {
                            if (bindPhone) {
                                UserInfo user = PlayerApplication.instance.getUserInfo();
                                user.setMobile(value);
                                PlayerApplication.instance.getUserInfoHolder().update(user);
                                EventDispatcher.getDefault().post(new UpdateUserLocalDataEvent());
                            }
                            ToastUtil.show(FormActivity.this, "已保存");
                            finish();
                        }
                    });
        });
    }
}
