package common;

import com.ralrenia.cache.bean.*;

public final class AuthHolder {
    public static Auth auth;

    /** The preference key the auth is saved under as JSON. */
    public static String getAuthKey() {
        return "auth";
    }
}
