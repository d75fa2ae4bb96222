/*
 * Handles clicks on UserMangerActivity, with type picking the action: 0 clears the app cache and
 * shows a success toast, and any other value opens the change-password route.
 */
package com.ralrenia.cache.ui.page.main;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.utils.CacheUtils;

import router.RouteUtils;

public final class UserManagerItemClickListener implements View.OnClickListener {
    public final int type;
    public final UserMangerActivity activity;

    public UserManagerItemClickListener(UserMangerActivity userMangerActivity, int type) {
        this.type = type;
        this.activity = userMangerActivity;
    }

    @Override
    public void onClick(View view) {
        int type = this.type;
        BaseActivity baseActivity = this.activity;
        switch (type) {
            case 0:
                CacheUtils.clearCache(baseActivity.requireActivity());
                ToastUtils.showShort("清除成功！");
                return;
            default:
                RouteUtils.navigate("/user/updatePassword");
                return;
        }
    }
}
