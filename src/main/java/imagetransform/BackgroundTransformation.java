package imagetransform;

import jp.wasabeef.glide.transformations.*;

public class BackgroundTransformation extends BlurTransformation {
    public BackgroundTransformation(int radius, int sampling) {
        super(radius, sampling);
    }
}
