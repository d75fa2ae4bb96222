/*
 * Copies text to the system clipboard through utilcode, which PlayerApplication initialises at
 * start.
 */
package clip;

import android.content.*;

public final class ClipboardUtils {
    public static void copy(Context context, String text) {
        com.blankj.utilcode.util.ClipboardUtils.copyText(text);
    }
}
