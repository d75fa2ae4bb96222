package com.ralrenia.cache;

import android.app.*;

import com.blankj.utilcode.util.Utils;
import com.ralrenia.cache.bean.*;
import com.ralrenia.cache.utils.*;

import common.*;
import json.*;

public class PlayerApplication extends Application {
    public static PlayerApplication instance;
    private final UserInfoHolder userInfoHolder = new UserInfoHolder();
    private UserInfo userInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        // A saved login survives a restart.
        AuthHolder.auth = JsonUtils.converter.fromJson(PreferenceStore.Companion.get(AuthHolder.getAuthKey()), Auth.class);
        userInfo = JsonUtils.converter.fromJson(PreferenceStore.Companion.get(UserInfoHolder.KEY), UserInfo.class);
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfoHolder getUserInfoHolder() {
        return userInfoHolder;
    }

    public boolean isNotLogin() {
        return AuthHolder.auth == null;
    }

    /** Saves the user info so the next start restores it. */
    public static final class UserInfoHolder {
        static final String KEY = "user_info";

        public void update(UserInfo userInfo) {
            PreferenceStore.Companion.put(JsonUtils.converter.toJson(userInfo), KEY);
        }
    }
}
