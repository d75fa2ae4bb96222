/*
 * Logs out locally once the server confirms; server errors still show as toasts through
 * BaseObserver.
 */
package com.ralrenia.cache.ui.page.main;

import observer.*;

public final class LoginOutDebugCallback extends BaseObserver<Object> {
    public final UserMangerActivity activity;

    public LoginOutDebugCallback(UserMangerActivity userMangerActivity) {
        super(userMangerActivity, true);
        this.activity = userMangerActivity;
    }

    @Override
    public void onHandleSuccess(Object obj) {
        this.activity.logOutLocal();
    }
}
