package imagetransform;

import jp.wasabeef.glide.transformations.*;

/** Blurs an image into a background: radius of the blur, and the factor it is scaled down by first. */
public class BackgroundTransformation extends BlurTransformation {
    public BackgroundTransformation(int radius, int sampling) {
        super(radius, sampling);
    }
}
