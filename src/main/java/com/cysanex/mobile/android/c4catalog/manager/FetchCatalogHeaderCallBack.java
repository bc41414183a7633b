package com.cysanex.mobile.android.c4catalog.manager;

import com.cysanex.mobile.android.c4catalog.model.CatalogHeader;

import java.util.List;

/**
 * The answer to a fetch of catalogue headers.
 */
public interface FetchCatalogHeaderCallBack {
    void onSuccess(List<CatalogHeader> catalogHeaders, boolean isFromDataBase);

    void onFailed(CatalogCodeError codeError, String msgError, Exception exception);
}
