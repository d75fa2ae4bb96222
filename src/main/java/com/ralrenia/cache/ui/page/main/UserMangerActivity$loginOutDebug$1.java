package com.ralrenia.cache.ui.page.main;

import observer.*;

public final class UserMangerActivity$loginOutDebug$1 extends BaseObserver<Object> {
    public final UserMangerActivity activity;

    public UserMangerActivity$loginOutDebug$1(UserMangerActivity userMangerActivity) {
        super(userMangerActivity, true);
        this.activity = userMangerActivity;
    }

    @Override
    public void onHandleSuccess(Object obj) {
        this.activity.logOutLocal();
    }
}
