/*
 * Overwrites the single preferences entry local_store with the given text.
 */
package store;

import com.ralrenia.cache.utils.*;

public final class LocalStore {
    public static void save(String data) {
        PreferenceStore.Companion.put(data, "local_store");
    }
}
