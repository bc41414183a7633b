package com.cysanex.fid.android.search.domain.managers;

import android.content.Context;

import com.cysanex.fid.android.search.domain.data.pojo.ProductSearchBody;
import com.cysanex.fid.android.search.domain.data.pojo.ProductSearchResultPojo;
import com.cysanex.fid.android.search.domain.service.ISearchNetworkService;
import com.cysanex.fid.android.search.domain.service.SearchNetworkService;

import io.reactivex.Single;

/**
 * Search Manager
 */
public final class SearchManager implements ISearchManager {

    private ISearchNetworkService mNetworkService;

    /**
     * Constructor with network service
     * @param hostName
     * @param userAgent
     * @param apiClientId
     * @param apiClientSecret
     * @param isDebug
     * @param context
     * @param networkService
     */
    public SearchManager(String hostName, String userAgent, String apiClientId, String apiClientSecret,
                             boolean isDebug, Context context, ISearchNetworkService networkService) {
        this.mNetworkService = networkService;
    }

    /**
     * Constructor without network service
     * @param hostName
     * @param userAgent
     * @param apiClientId
     * @param apiClientSecret
     * @param isDebug
     * @param context
     */
    public SearchManager(String hostName, String userAgent, String apiClientId, String apiClientSecret, boolean isDebug, Context context) {
        // Builds the default service from the same connection settings and context.
        this(hostName, userAgent, apiClientId, apiClientSecret, isDebug, context, new SearchNetworkService(hostName, userAgent, apiClientId, apiClientSecret, isDebug, context, null, 64, null));
    }

    /* Get product/s by eAN */
    @Override
    public Single<ProductSearchResultPojo> getProductByEan(ProductSearchBody body) {
        Single<Object> product = this.mNetworkService.getProductsByEans(body);
        if (product instanceof Single) {
            // The cast through the raw Single is unchecked, so the element type is not verified
            // here; a result of another type fails later, where it is read.
            return (Single<ProductSearchResultPojo>) (Single) product;
        }
        // Reached only when the service returns null, because instanceof is false for null;
        // callers then get null rather than a Single.
        return null;
    }
}
