/*
 * Static per-user caches, both set to null on logout by UserMangerActivity.
 */
package com.ralrenia.cache.ui.page.ai;

public final class AIPresenter {
    public static Object cachedUserData;
    public static Object cachedUserState;
}
