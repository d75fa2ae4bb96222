/*
 * Deletes the contents of the app's internal cache directory through utilcode's CleanUtils.
 */
package com.ralrenia.cache.utils;

import android.content.*;

import com.blankj.utilcode.util.*;

public final class CacheUtils {
    public static void clearCache(Context context) {
        CleanUtils.cleanInternalCache();
    }
}
