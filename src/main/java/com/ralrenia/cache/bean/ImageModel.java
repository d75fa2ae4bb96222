/*
 * Glide URL model built from a plain URL string.
 */
package com.ralrenia.cache.bean;

import com.bumptech.glide.load.model.*;

public class ImageModel extends GlideUrl {
    public ImageModel(String url) {
        super(url);
    }
}
