/*
 * Holds the product details screen's state in read-only properties; each one has a default, so
 * calling the constructor with no arguments gives the starting state.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails

import com.cysanex.fid.android.domain.models.product.ReviewsFeedbacks
import com.cysanex.fid.android.domain.models.product.detail.ProductAndOfferSelected
import com.cysanex.fid.android.shared.type.ResultState

data class CatalogsProductDetailsModel(
    val productAndOfferSelected: ResultState<ProductAndOfferSelected> = ResultState.Uninitialized,
    val basketCount: Int = 0,
    val basketItemQuantityToSell: Int? = null,
    val reviewsComments: ReviewsFeedbacks = ReviewsFeedbacks(),
    val basketData: CatalogBasketData? = null
)
