/*
 * Callbacks a view implements to receive the main page's ad item, app version details and list of
 * system placards.
 */
package com.ralrenia.cache.ui.page.main;

import com.ralrenia.cache.bean.AdDataItem;
import com.ralrenia.cache.bean.AppVersion;
import com.ralrenia.cache.bean.SystemPlacard;

import java.util.List;

public interface MainDataView {
    void showAdData(AdDataItem adDataItem);

    void showAppVersion(AppVersion appVersion);

    void showPlacards(List<SystemPlacard> list);
}
