/*
 * Holds one immutable snapshot of the product details screen state. Its defaults describe the
 * starting screen: product and offer still loading, zero basket count, no quantity, logged-in flag
 * false and empty reviews.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state

import com.cysanex.fid.android.domain.models.product.ReviewsFeedbacks
import product.offer.ProductOfferSelection
import resource.Resource

data class CatalogsProductDetailsNalModel(
    val productAndOfferSelected : Resource<ProductOfferSelection> = Resource.Loading,
    val basketCount: Int = 0,
    val basketItemQuantityToSell: Int? = null,
    val isLoggedInAndSetted : Boolean = false,
    val reviewsComments: ReviewsFeedbacks = ReviewsFeedbacks(),

    )
