/*
 * Shows a short toast with the given text in the given context.
 */
package com.ralrenia.cache.utils;

import android.content.*;
import android.widget.*;

public final class ToastUtil {
    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
