package imagetransform;

import jp.wasabeef.glide.transformations.*;

/** A blur: its radius, and the factor the image is scaled down by first. */
public class BackgroundTransformation extends BlurTransformation {
    public BackgroundTransformation(int radius, int sampling) {
        super(radius, sampling);
    }
}
