/*
 * One shared Gson instance; Gson is thread-safe, so the background and main threads can both use
 * it.
 */
package json;

import com.google.gson.*;

public final class JsonUtils {
    public static final Gson converter = new Gson();
}
