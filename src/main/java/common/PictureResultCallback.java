package common;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/** A picture pick whose cancel needs nothing done. */
public abstract class PictureResultCallback implements OnResultCallbackListener<LocalMedia> {
    @Override
    public void onCancel() {
    }
}
