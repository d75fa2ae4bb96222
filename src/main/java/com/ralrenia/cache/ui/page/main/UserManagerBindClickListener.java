/*
 * Serves two controls on UserMangerActivity, chosen by type. Type 0 opens phone binding when no
 * mobile number is on record; any other type copies the user id text to the clipboard.
 */
package com.ralrenia.cache.ui.page.main;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ralrenia.cache.R;
import com.ralrenia.cache.bean.UserInfo;

import clip.ClipboardUtils;
import router.RouteUtils;

public final class UserManagerBindClickListener implements View.OnClickListener {
    public final int type;
    public final UserMangerActivity activity;

    public UserManagerBindClickListener(UserMangerActivity userMangerActivity, int type) {
        this.type = type;
        this.activity = userMangerActivity;
    }

    @Override
    public void onClick(View view) {
        boolean isEmpty;
        int type = this.type;
        UserMangerActivity userMangerActivity = this.activity;
        switch (type) {
            case 0:
                UserInfo userInfo = userMangerActivity.userInfo;
                // A missing user counts as having no mobile number, so it also routes to phone
                // binding.
                if (userInfo == null) {
                    isEmpty = true;
                } else {
                    isEmpty = TextUtils.isEmpty(userInfo.getMobile());
                }
                if (isEmpty) {
                    RouteUtils.navigate("/user/bindPhone", "type", "0");
                    return;
                }
                // A user who already has a mobile number gets no action.
                return;
            default:
                ClipboardUtils.copy(userMangerActivity, ((TextView) userMangerActivity.findViewById(R.id.tv_modify_id)).getText().toString());
                return;
        }
    }
}
