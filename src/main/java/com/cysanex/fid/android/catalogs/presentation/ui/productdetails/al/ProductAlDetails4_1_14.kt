package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.Product

/**
 * The product id is wrapped as a Gtin on each call; pageSize is forwarded unchanged.
 */
internal fun loadMoreReviewsHandler(
    onLoadMoreReviews: (Gtin, Int) -> Unit,
    product: Product,
): (Int) -> Unit = { pageSize ->
            onLoadMoreReviews(Gtin(product.id), pageSize)
        }
