package com.ralrenia.cache.ui.page.ai;

/** Keeps the user's AI data between screens; cleared when the user changes. */
public final class AIPresenter {
    public static Object cachedUserData;
    public static Object cachedUserState;
}
