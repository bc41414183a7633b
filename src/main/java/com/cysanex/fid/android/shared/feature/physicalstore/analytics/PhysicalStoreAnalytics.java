/*
 * Declares the store screen's analytics: locate-me and search-bar events, plus a screen view.
 */
package com.cysanex.fid.android.shared.feature.physicalstore.analytics;

public interface PhysicalStoreAnalytics {

    void sendEventLocateMeButton();

    void sendEventSearchBar();

    void sendScreenView(boolean isLocateMe);
}
