package common;

import com.ralrenia.cache.bean.*;

/** The logged-in user's auth; null means not logged in. */
public final class AuthHolder {
    public static Auth auth;

    /** The preference key the auth is saved under as JSON. */
    public static String getAuthKey() {
        return "auth";
    }
}
