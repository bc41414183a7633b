package com.cysanex.mobile.android.c4catalog.manager;

import com.cysanex.mobile.android.c4catalog.model.Catalog;

/**
 * The answer to the loading of a catalogue's content.
 */
public interface CatalogContentCallBack {
    void onCatalogContentSuccess(Catalog catalog, boolean isFromDataBase);

    void onCatalogContentFailed(CatalogCodeError errorCode, String errorDetails, Exception exception);
}
