package store;

import com.ralrenia.cache.utils.*;

/** The user's locally kept data; saving "" clears it. */
public final class LocalStore {
    public static void save(String data) {
        PreferenceStore.Companion.put(data, "local_store");
    }
}
