/*
 * Produces a timestamp in seconds as text, and a lowercase hex MD5 of that text followed by the
 * key.
 */
package sign;

import okio.*;

public final class SignUtils {
    // Shared with the server.
    private static final String KEY = "ralrenia-cache";

    public static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    public static String sign(String time) {
        return ByteString.encodeUtf8(time + KEY).md5().hex();
    }
}
