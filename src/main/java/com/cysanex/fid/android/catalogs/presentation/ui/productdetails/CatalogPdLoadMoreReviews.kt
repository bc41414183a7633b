/*
 * Wraps the screen's action dispatcher as a plain (Gtin, Int) function, so review paging can
 * request a page without building actions itself.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails

import com.cysanex.fid.android.domain.models.product.Gtin

internal class CatalogPdLoadMoreReviews(
    private val actioner: (CatalogsProductDetailsActions) -> Unit,
): (Gtin, Int) -> Unit {
    /**
     * Each call dispatches exactly one OnLoadMoreReviews action carrying the given GTIN and page
     * number.
     */
    override fun invoke(gtin: Gtin, pageNumber: Int) {
        actioner(CatalogsProductDetailsActions.OnLoadMoreReviews(gtin, pageNumber))
    }
}
