package router;

import android.content.*;

import com.ralrenia.cache.*;
import com.ralrenia.cache.ui.page.user.*;

/** Opens a screen by its route path; the user routes all open FormActivity, which reads the path. */
public final class RouteUtils {
    public static void navigate(String path) {
        navigate(path, null, null);
    }

    public static void navigate(String path, String key, String value) {
        Context context = PlayerApplication.instance;
        Intent intent = new Intent(context, FormActivity.class).putExtra("path", path).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (key != null) {
            intent.putExtra(key, value);
        }
        context.startActivity(intent);
    }
}
