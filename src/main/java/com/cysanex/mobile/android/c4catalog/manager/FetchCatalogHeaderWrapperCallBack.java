package com.cysanex.mobile.android.c4catalog.manager;

import com.cysanex.mobile.android.c4catalog.util.CatalogHeaderWrapper;

/**
 * The answer to a fetch of all the catalogue headers, sorted by the wrapper.
 */
public interface FetchCatalogHeaderWrapperCallBack {
    void onSuccess(CatalogHeaderWrapper catalogHeaderWrapper);

    void onFailed(CatalogCodeError codeError, String msgError, Exception exception);
}
