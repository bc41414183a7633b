/*
 * Renders the product details page as one scrolling list, where each add call appends a section to
 * a LazyColumn in a fixed top-to-bottom order. The sections are built from the product, the
 * selected offer and the basket state passed in. The composable keeps no business rules of its
 * own: every user action, such as adding to the basket, seeing more mixing products, retrying,
 * adding a review or tapping the review stars, is turned into a ProductDetailsAction for actioner
 * or handed to updateScrollPosition. The coroutine scope and list state are remembered, so they
 * outlive recomposition and are shared with the review-stars handler.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import com.cysanex.fid.android.catalogs.presentation.models.OfferAvailability
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.Product2
import com.cysanex.fid.android.domain.models.product.ProductPdp
import com.cysanex.fid.android.domain.models.product.ReviewsFeedbacks
import resources.R

@Suppress("FunctionName", "KotlinConstantConditions")
@OptIn(ExperimentalFoundationApi::class)
@ExperimentalMaterial3Api
@Composable
internal fun CatalogsProductDetailsAlScreen(
    product: ProductPdp,
    currentOfferSelected: Offer,
    availability: OfferAvailability,
    canAddToBasket: Boolean,
    basketCount: Int,
    maxQuantity: Int,
    isBasketLoading: Boolean,
    mixingProducts: List<Product2>,
    isFromDrive: Boolean,
    storeName: String?,
    guaranteeDescription: String,
    customerFeedback: ReviewsFeedbacks?,
    actioner: (ProductDetailsAction) -> Unit
) {
    // This scope follows the composable's lifetime, so anything updateScrollPosition launches in
    // it is cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // The same state object drives the LazyColumn and is given to the review-stars handler, so
    // that handler works on the list the user actually sees.
    val lazyListState = rememberLazyListState()
    // A hard-coded index is passed to updateScrollPosition when the stars are tapped. It is not
    // derived from the sections below, so it has to be kept in step by hand if sections are added
    // or moved above the reviews.
    val reviewDetailsPosition = 5
    var scrollToPosition by remember { mutableStateOf(0f) }

    LazyColumn(
        state = lazyListState
    ) {
        // Calls here run top to bottom and set the on-screen order of the sections.
        addCatalogHeader(product, currentOfferSelected)
        addLabel(currentOfferSelected)
        addTitle(product.name)
        addReviewStars(product.customerReview) {
            updateScrollPosition(actioner, coroutineScope, lazyListState, reviewDetailsPosition)
        }
        addPackaging(product)
        // The price block reports only the chosen quantity. This lambda builds the full basket
        // action from the product and the offer selected at composition, so the offer id and price
        // sent match the ones shown.
        addPricePromo(
            product = product,
            offer = currentOfferSelected,
            availability = availability,
            canAddBasket = canAddToBasket,
            basketCount = basketCount,
            maxQuantity = maxQuantity,
            isLoading = isBasketLoading
        ) { quantity ->
            actioner(
                ProductDetailsAction.OnProductDetailsAddedToBasket(
                    gtin = product.gtin,
                    offerId = currentOfferSelected.id,
                    sellerId = product.sellerId,
                    isOwnSeller = product.isOwnSeller,
                    quantity = quantity,
                    name = product.name,
                    imageUrl = product.imageUrl,
                    brand = product.brand,
                    currentPrice = currentOfferSelected.currentPrice
                )
            )
        }

        // Seeing more sends the ids of every listed mixing product as Gtins with gtin left null.
        // The seller name falls back to an empty string when the offer has none.
        addMixing(
            mixingProducts = mixingProducts,
            onSeeMoreMixingClick = {
                val gtinList = mixingProducts.map { Gtin.of(it.id) }
                val sellerName = currentOfferSelected.sellerName.orEmpty()
                actioner(ProductDetailsAction.OnShowMoreMixingProductClicked(gtin = null, gtinList = gtinList, sellerName = sellerName))
            }
        )

        addDrivePromoUnavailable(
            product = product,
            isFromDrive = isFromDrive,
            searchOfferAvailability = availability
        )

        addPriceDoesNotMatchPromo(
            currentOfferSelected = currentOfferSelected
        )

        addStock(
            product = product,
            isFromDrive = isFromDrive,
            storeName = storeName
        )

        addEcoAndNutriScore(
            product = product
        )

        addOriginAndFlags(
            origin = currentOfferSelected.origin,
            productFlags = product.flags
        )

        addCatalogProduct(
            R.string.freshness_guarantee,
            guaranteeDescription
        ) {
            if (product.description.isBlank()) {
                scrollToPosition = it
            }
        }

        addCatalogProduct(
            R.string.catalog_description,
            product.description
        ) {
            if (product.description.isBlank()) {
                scrollToPosition = it
            }
        }

        addCatalogProduct(
            R.string.ingredients_composition,
            product.composition
        ) {
            if (product.description.isBlank()) {
                scrollToPosition = it
            }
        }

        addNutritional(product.nutritional) {
            if (product.description.isBlank()) {
                scrollToPosition = it
            }
        }

        addAllergens(product.allergens)

        addCatalogProduct(
            R.string.alcohol_volume_label,
            product.alcoholByVolumeLabelAlt
        ) {
            if (product.description.isBlank()) {
                scrollToPosition = it
            }
        }

        // A reload request from the allergen box is sent as the screen-wide OnRetry action.
        addAllergobox(
            isVerifiedAllergoBoxAlt = product.isVerifiedAllergoBoxAlt,
            reloadPage = { actioner(ProductDetailsAction.OnRetry) },
        )

        addProductFlags(product) {
            if (product.description.isBlank()) {
                scrollToPosition = it
            }
        }

        addCatalogProduct(
            R.string.storage_mode,
            product.storageMode
        ) {
            if (product.description.isBlank()) {
                scrollToPosition = it
            }
        }

        addCatalogProduct(
            R.string.warning_advices,
            product.warningAdvices
        ) {
            if (product.description.isBlank()) {
                scrollToPosition = it
            }
        }

        addCatalogProduct(
            R.string.consumer_advice,
            product.consumerAdvice
        ) {
            if (product.description.isBlank()) {
                scrollToPosition = it
            }
        }

        addCatalogProduct(
            R.string.service_center_contact,
            product.serviceCenterContact
        ) {
            if (product.description.isBlank()) {
                scrollToPosition = it
            }
        }


        // A review footer is placed both before the review details and after the comments, so the
        // review block is framed on both sides.
        addReviewFooter()
        addReviewDetails(product.customerReview)
        // Tapping to add a review sends the whole product inside the action.
        addReviewComments(customerFeedback) {
            actioner(
                ProductDetailsAction.OnAddReviewClicked(product)
            )
        }
        addReviewFooter()
    }
}
