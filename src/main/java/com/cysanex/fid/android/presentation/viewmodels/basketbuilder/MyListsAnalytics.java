/*
 * Contract for one screen-view event and three click events on list entries.
 */
package com.cysanex.fid.android.presentation.viewmodels.basketbuilder;

public interface MyListsAnalytics {

    void sendScreenView();

    void sendFavoriteListClick();

    void sendLastOrderClick();

    void sendCatalogListClick();
}
