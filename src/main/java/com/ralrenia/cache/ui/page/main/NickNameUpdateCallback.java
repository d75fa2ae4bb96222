/*
 * Reacts to the result of a nickname change for UserMangerActivity. On failure it opens a
 * one-button hint screen carrying the server's message. On success it shows the new nickname,
 * hides the editing view and passes the updated user info to the application.
 */
package com.ralrenia.cache.ui.page.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.R;
import com.ralrenia.cache.bean.UserInfo;
import com.ralrenia.cache.ui.page.dialogAct.HintDialog1BtnActivity;

import observer.BaseObserver;

public final class NickNameUpdateCallback extends BaseObserver<Object> {
    public final UserMangerActivity activity;
    public final String nickName;

    public NickNameUpdateCallback(UserMangerActivity userMangerActivity, String str) {
        super(userMangerActivity, true);
        this.activity = userMangerActivity;
        // Holds the requested nickname, because the success response itself is never read.
        this.nickName = str;
    }

    @Override
    public void onHandleError(String str) {
        // The error hint is a separate activity started from the application context, which
        // needs FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent(PlayerApplication.instance.getBaseContext(), HintDialog1BtnActivity.class);
        Bundle bundle = new Bundle();
        // The title is fixed text; the hint carries the error message passed in.
        bundle.putString("title", "提示");
        bundle.putString("hint", str);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        PlayerApplication.instance.getBaseContext().startActivity(intent);
    }

    @Override
    public void onHandleSuccess(Object obj) {
        UserMangerActivity userMangerActivity = this.activity;
        TextView textView = userMangerActivity.findViewById(R.id.tv_modify_nick_name);
        String str = this.nickName;
        // Each view lookup is null-checked, so a missing view skips only that step.
        if (textView != null) {
            textView.setText(str);
        }
        View nickNameView = userMangerActivity.findViewById(R.id.view_nickname);
        if (nickNameView != null) {
            nickNameView.setVisibility(View.GONE);
        }
        UserInfo userInfo = userMangerActivity.userInfo;
        if (userInfo != null) {
            userInfo.setNick_name(str);
        }
        // Both the application's copy and its user info holder receive the activity's object, so
        // both end up with the new nickname.
        PlayerApplication.instance.setUserInfo(userMangerActivity.userInfo);
        PlayerApplication.instance.getUserInfoHolder().update(userMangerActivity.userInfo);
    }
}
