package com.ralrenia.cache.ui.page.user;

import android.os.*;
import android.widget.*;

import com.ralrenia.cache.*;
import com.ralrenia.cache.base.*;
import com.ralrenia.cache.bean.*;

import events.*;
import observer.*;

/** The one-field screens of the routes /user/bindPhone and /user/updatePassword. */
public final class FormActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form);
        boolean bindPhone = "/user/bindPhone".equals(getIntent().getStringExtra("path"));
        setTitle(bindPhone ? "绑定手机" : "修改密码");
        EditText field = findViewById(R.id.et_value);
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            String value = field.getText().toString();
            request(bindPhone ? "/api/user/bind_phone" : "/api/user/update_password", bindPhone ? "mobile" : "password", value, Object.class, new BaseObserver<Object>(this, true) {
                @Override
                public void onHandleSuccess(Object o) {
                    if (bindPhone) {
                        PlayerApplication.instance.getUserInfo().setMobile(value);
                        PlayerApplication.instance.getUserInfoHolder().update(PlayerApplication.instance.getUserInfo());
                        EventDispatcher.getDefault().post(new UpdateUserLocalDataEvent());
                    }
                    finish();
                }
            });
        });
    }
}
