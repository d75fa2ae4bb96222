/*
 * Handles the picture picker's result by passing the first item's cropped file to the activity's
 * avatar upload.
 */
package com.ralrenia.cache.ui.page.main;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;

import common.PictureResultCallback;

public final class UserPhotoCropCallback extends PictureResultCallback {
    public final UserMangerActivity activity;

    public UserPhotoCropCallback(UserMangerActivity userMangerActivity) {
        this.activity = userMangerActivity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> arrayList) {
        LocalMedia localMedia = arrayList.get(0);
        // A null first entry skips the upload; only the crop path is used, not the original
        // picture.
        if (localMedia != null) {
            File file = new File(localMedia.getCutPath());
            this.activity.uploadAvatar(file);
        }
    }
}
