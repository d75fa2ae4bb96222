/*
 * Holds the current login, where null means logged out; getAuthKey names the preferences key it is
 * saved under.
 */
package common;

import com.ralrenia.cache.bean.*;

public final class AuthHolder {
    public static Auth auth;

    public static String getAuthKey() {
        return "auth";
    }
}
