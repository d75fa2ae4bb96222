/*
 * Both overloads end in the same toast on the application context, so they can be called without
 * an activity.
 */
package router;

import com.ralrenia.cache.*;
import com.ralrenia.cache.utils.*;

/** Opens the screen registered for a route path; none is registered yet, so the user is told so. */
public final class RouteUtils {
    public static void navigate(String path) {
        navigate(path, null, null);
    }

    public static void navigate(String path, String key, String value) {
        ToastUtil.show(PlayerApplication.instance, "暂未开放");
    }
}
