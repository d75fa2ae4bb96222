/*
 * Sets up app-wide state at start: a static instance for code that has no Context, utilcode setup,
 * and the saved login and user info read back from preferences. Gson gives null for an entry that
 * was never saved, so a first start leaves both null. Only AuthHolder.auth decides whether the
 * user counts as logged in; userInfo is what the screens display.
 */
package com.ralrenia.cache;

import android.app.*;

import com.blankj.utilcode.util.Utils;
import com.ralrenia.cache.bean.*;
import com.ralrenia.cache.utils.*;

import common.*;
import json.*;
import lombok.*;

@Getter
@Setter
public class PlayerApplication extends Application {
    public static PlayerApplication instance;
    private UserInfo userInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // utilcode helpers, such as the clipboard one, need this call before their first use.
        Utils.init(this);
        // A saved login survives a restart.
        AuthHolder.auth = JsonUtils.converter.fromJson(PreferenceStore.Companion.get(AuthHolder.getAuthKey()), Auth.class);
        userInfo = JsonUtils.converter.fromJson(PreferenceStore.Companion.get("user_info"), UserInfo.class);
    }

    public boolean isNotLogin() {
        return AuthHolder.auth == null;
    }

    // The application holds the user info itself.
    public PlayerApplication getUserInfoHolder() {
        return this;
    }

    // Kept and saved, so that the next start restores it.
    public void update(UserInfo userInfo) {
        this.userInfo = userInfo;
        // PreferenceStore takes the value first and the key second; a null user is stored as
        // Gson's text null, which reads back as null.
        PreferenceStore.Companion.put(JsonUtils.converter.toJson(userInfo), "user_info");
    }
}
