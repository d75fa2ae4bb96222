package com.ralrenia.cache.utils;

import android.content.*;

import kotlin.io.*;

public final class CacheUtils {
    // Android makes the cache folder again when it is next asked for.
    public static void clearCache(Context context) {
        FilesKt.deleteRecursively(context.getCacheDir());
    }
}
