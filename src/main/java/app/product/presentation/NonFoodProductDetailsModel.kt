/*
 * Immutable state for a non-food product detail screen. Every field has a default, so constructing
 * it with no arguments gives an idle resource, a zero basket count and isLoggedInAndSetted false.
 */
package app.product.presentation

import com.cysanex.fid.android.domain.models.product.ReviewsFeedbacks
import resource.Resource
import product.offer.ProductOfferSelection

data class NonFoodProductDetailsModel(
    val productAndOfferSelected: Resource<ProductOfferSelection> = Resource.Idle,
    val basketCount: Int = 0,
    val basketItemQuantityToSell: Int? = null,
    val isLoggedInAndSetted: Boolean = false,
    val reviewsComments: ReviewsFeedbacks = ReviewsFeedbacks(),
)
