package common;

import com.luck.picture.lib.entity.*;
import com.luck.picture.lib.interfaces.*;

/** A picture pick whose cancel needs nothing done. */
public abstract class PictureResultCallback implements OnResultCallbackListener<LocalMedia> {
    @Override
    public void onCancel() {
    }
}
