package imageload;

import android.graphics.*;

import com.bumptech.glide.load.*;
import com.bumptech.glide.request.*;

public final class ImageRequestOptions {
    public static RequestOptions withTransformation(Transformation<Bitmap> transformation) {
        return RequestOptions.bitmapTransform(transformation);
    }
}
