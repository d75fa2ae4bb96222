/*
 * Receives the picture picker's result and uploads the first item's cropped file as the user's
 * avatar.
 */
package com.ralrenia.cache.ui.page.main;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;

import common.PictureResultCallback;

public final class UserAvatarCropCallback extends PictureResultCallback {
    public final UserMangerActivity activity;

    public UserAvatarCropCallback(UserMangerActivity userMangerActivity) {
        this.activity = userMangerActivity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> arrayList) {
        // Only the first result is used, and a null entry skips the upload.
        LocalMedia localMedia = arrayList.get(0);
        if (localMedia != null) {
            File file = new File(localMedia.getCutPath());
            this.activity.uploadAvatar(file);
        }
    }
}
