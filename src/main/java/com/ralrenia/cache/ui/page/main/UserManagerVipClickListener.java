/*
 * Handles clicks on UserMangerActivity in one of two ways, picked by type. Type 0 shows the
 * activity's dialog to VIP or super-VIP users. Any other type counts taps on the activity. From
 * the twentieth tap it resets the login, locally when logged out and through a signed
 * init_userinfo request otherwise.
 */
package com.ralrenia.cache.ui.page.main;

import android.app.Dialog;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.apphttp.AppFirstClient;
import com.ralrenia.cache.bean.UserInfo;

import device.DeviceUtils;
import http.HttpClient;
import params.ParamMap;
import sign.SignUtils;

public final class UserManagerVipClickListener implements View.OnClickListener {
    public final int type;
    public final UserMangerActivity activity;

    public UserManagerVipClickListener(UserMangerActivity userMangerActivity, int type) {
        this.type = type;
        this.activity = userMangerActivity;
    }

    @Override
    public void onClick(View view) {
        int type = this.type;
        UserMangerActivity userMangerActivity = this.activity;
        switch (type) {
            case 0: {
                UserInfo userInfo = userMangerActivity.userInfo;
                // Either flag equal to 1 is enough; a null userInfo or neither flag returns
                // without showing anything.
                if (!(userInfo != null && userInfo.getIs_vip() == 1)) {
                    if (!(userInfo != null && userInfo.getIs_super_vip() == 1)) {
                        return;
                    }
                }
                Dialog dialog = userMangerActivity.dialog;
                // The dialog is owned by the activity and may not exist yet.
                if (dialog != null) {
                    dialog.show();
                }
                return;
            }
            default: {
                // Repeated taps trigger a debug reset of the login.
                int count = userMangerActivity.clickCount + 1;
                // The count lives on the activity, so it builds up across taps and is shared by
                // every listener bound to that activity.
                userMangerActivity.clickCount = count;
                // From the sixth tap on, the running count is shown in a toast.
                if (count > 5) {
                    ToastUtils.showShort(String.valueOf(count));
                }
                // The check is >= rather than ==, so every tap after the twentieth runs the reset
                // again, e.g. tap 21 sends another request.
                if (userMangerActivity.clickCount >= 20) {
                    if (PlayerApplication.instance.isNotLogin()) {
                        userMangerActivity.logOutLocal();
                    } else {
                        LoginOutDebugCallback callback = new LoginOutDebugCallback(userMangerActivity);
                        // The timestamp is read once and used both as the time field and as the
                        // input to the signature, so the two always match in the request.
                        String time = SignUtils.getTimestamp();
                        String sign = SignUtils.sign(time);
                        ParamMap params = new ParamMap<>();
                        params.put("device_id", DeviceUtils.getDeviceId());
                        params.put("time", time);
                        params.put("sign", sign);
                        HttpClient.DefaultImpls.request(AppFirstClient.INSTANCE, userMangerActivity, "/api/app/init_userinfo", params, callback);
                    }
                }
                return;
            }
        }
    }
}
