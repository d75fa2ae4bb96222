package com.ralrenia.cache.ui.page.main;

import observer.*;

/** The debug login reset: once the server has reset this device's user, the local login goes too. */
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
