/*
 * Completes a login started from ScanActivity. On success it builds credentials from the returned
 * user info, saves them as JSON with the auth key and updates the application's user state. It
 * then clears cached user data, broadcasts a reload event and closes the scan screen with
 * RESULT_OK.
 */
package com.ralrenia.cache.ui.page.main;

import android.app.Activity;

import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.bean.Auth;
import com.ralrenia.cache.bean.UpdateUserLocalDataEvent;
import com.ralrenia.cache.bean.UserInfo;
import com.ralrenia.cache.ui.page.ai.AIPresenter;
import com.ralrenia.cache.utils.PreferenceStore;

import common.AuthHolder;
import json.JsonUtils;
import observer.BaseObserver;
import org.greenrobot.eventbus.EventBus;
import store.LocalStore;

public final class LoginResultCallback extends BaseObserver {
    public final ScanActivity activity;

    public LoginResultCallback(ScanActivity scanActivity, ScanActivity scanActivity2) {
        // The second activity is handed to BaseObserver together with true; the first is the one
        // that gets the result and is finished.
        super(scanActivity2, true);
        this.activity = scanActivity;
    }

    @Override
    public void onHandleSuccess(Object obj) {
        UserInfo userInfo = (UserInfo) obj;
        if (userInfo != null) {
            // The new Auth is assigned to the shared AuthHolder and also serialized to JSON for
            // PreferenceStore, stored together with the key from getAuthKey().
            Auth auth = AuthHolder.auth = new Auth(userInfo.getUserId(), userInfo.getToken());
            String authKey = AuthHolder.getAuthKey();
            PreferenceStore.Companion.put(JsonUtils.converter.toJson(auth), authKey);
            PlayerApplication.instance.setUserInfo(userInfo);
            PlayerApplication.instance.getUserInfoHolder().update(userInfo);
        }
        // Runs even when userInfo is null: the local store and AI caches are cleared, listeners
        // are told to reload, and the scan screen closes with RESULT_OK.
        LocalStore.save("");
        AIPresenter.cachedUserData = null;
        AIPresenter.cachedUserState = null;
        EventBus.getDefault().post(new UpdateUserLocalDataEvent());
        ScanActivity scanActivity = this.activity;
        scanActivity.setResult(Activity.RESULT_OK);
        scanActivity.finish();
    }
}
