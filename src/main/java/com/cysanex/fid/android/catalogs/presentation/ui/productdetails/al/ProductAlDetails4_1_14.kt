package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.Product

/**
 * The product gtin is wrapped with Gtin.of on each call; pageSize is forwarded unchanged.
 */
internal fun loadMoreReviewsHandler(
    onLoadMoreReviews: (Gtin, Int) -> Unit,
    product: Product,
): (Int) -> Unit = { pageSize ->
            onLoadMoreReviews(Gtin.Companion.of(product.gtin), pageSize)
        }
