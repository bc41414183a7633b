package com.cysanex.fid.android.search.domain.managers;

import com.cysanex.fid.android.search.domain.data.pojo.ProductSearchBody;
import com.cysanex.fid.android.search.domain.data.pojo.ProductSearchResultPojo;

import io.reactivex.Single;

/**
 * Interface Search Manager
 */
public interface ISearchManager {
    /**
     * Get product/s by eAN
     * @param body the search request body
     * @return single emitting the search result
     */
    Single<ProductSearchResultPojo> getProductByEan(ProductSearchBody body);
}
