/*
 * Result listener for the picture selector; cancel does nothing, so subclasses implement only the
 * result.
 */
package common;

import com.luck.picture.lib.entity.*;
import com.luck.picture.lib.interfaces.*;

public abstract class PictureResultCallback implements OnResultCallbackListener<LocalMedia> {
    @Override
    public void onCancel() {
    }
}
