/*
 * Builds the product details list by adding its sections to a LazyListScope in a fixed order:
 * offer details, title, review summary, header, basket offer item, similar products, product info
 * and flags, indexed text blocks, ratings, allergens, listing items, footers, reviews and rated
 * feedback. The class is itself a (LazyListScope) -> Unit, so an instance can be passed as list
 * content, and each invoke adds every section again from the constructor values. Click handlers
 * are built per section from the stored callbacks. Several blocks write a Float into the shared
 * scrollToPosition state, which the caller owns and observes.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.CustomerFeedback
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.MixingProduct
import com.cysanex.fid.android.domain.models.product.Product
import com.cysanex.fid.android.product.presentation.models.OfferAvailability

import kotlinx.coroutines.CoroutineScope

import pl.R

import app.plp.model.PlpItemData

/**
 * Content of the product details lazy column, section by section.
 */
class ProductAlDetailsListContent(
    private val product: Product,
    private val currentOfferSelected: Offer,
    private val availability: OfferAvailability,
    private val basketCount: Int,
    private val maxQuantity: Int,
    private val isBasketLoading: Boolean,
    private val mixingProducts: List<MixingProduct>?,
    private val onNutriScoreClicked: () -> Unit,
    private val guaranteeDescription: String?,
    private val onAllergoClicked: () -> Unit,
    private val plpItemData: List<PlpItemData>,
    private val onOneAdBasketPressed: () -> Unit,
    private val onOneAddFavoritePressed: (PlpItemData) -> Unit,
    private val onViewOnAdd: (String) -> Unit,
    private val customerFeedback: CustomerFeedback?,
    private val onRatingClicked: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val lazyListState: LazyListState,
    private val reviewDetailsPosition: Int,
    private val onBasketClicked: (Int, Boolean, Offer?, Product) -> Unit,
    private val onShowMoreMixingProductClicked: (List<Gtin>, String) -> Unit,
    private val scrollToPosition: MutableState<Float>,
    private val onLoadMoreReviews: (Gtin, Int) -> Unit,
) : (LazyListScope) -> Unit {

    /**
     * Silences the length and complexity checks that this one builder, with one call per section,
     * would otherwise trip.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun invoke(lazyListScope: LazyListScope) {
        // Inside with(lazyListScope) each add call uses the scope as receiver, and the call order
        // below is the order of items in the list, so moving a call moves its section.
        with(lazyListScope) {
            addOfferDetails(
                product = product,
                currentOfferSelected = currentOfferSelected
            )

            addTitleSection(
                title = product.name
            )

            // The summary reads product.rating, not the customerFeedback constructor value that
            // the rated section uses further down. The handler gets the list state, coroutine
            // scope and review position along with the callback, so the section receives one click
            // target that carries all four.
            addCustomerReview(
                customerFeedback = product.rating,
                onRatingClicked = RatingClickHandler(
                    onRatingClicked = onRatingClicked,
                    coroutineScope = coroutineScope,
                    lazyListState = lazyListState,
                    reviewDetailsPosition = reviewDetailsPosition
                )
            )

            addProductHeader(
                product = product
            )

            // The basket handler is bound to the same selected offer and product shown in this
            // item, and since both are fixed at construction, a different selection needs a new
            // content instance.
            addOfferItem(
                offer = currentOfferSelected,
                isAlPressing = product.isAlPressing,
                offerAvailability = availability,
                basketCount = basketCount,
                maxQuantity = maxQuantity,
                isBasketLoading = isBasketLoading,
                onBasketClicked = BasketClickHandler(
                    onBasketClicked = onBasketClicked,
                    offer = currentOfferSelected,
                    product = product
                )
            )

            // The same nullable mixingProducts list feeds both the displayed products and the
            // show-more handler, so both see the same items, or both see null.
            addSimilarProducts(
                sumUpProducts = mixingProducts,
                onClick = MixingProductsClickHandler(
                    onShowMoreMixingProductClicked = onShowMoreMixingProductClicked,
                    productList = mixingProducts,
                    offerSelected = currentOfferSelected
                )
            )

            addProductSection(
                product = product,
                onNutriscoreInfoClicked = onNutriScoreClicked
            )

            // Read once from the selected offer and passed on together with the product's
            // supported campaigns.
            val offerFlags = currentOfferSelected.offerFlags

            addOfferFlags(
                supportedCampaigns = product.supportedCampaigns,
                offerFlagsOrNull = offerFlags
            )

            // Each indexed block gets its own handler built from the product and the shared
            // scrollToPosition state. The content may be null, as guaranteeDescription is declared
            // String?.
            addIndexedSection(
                title = R.string.freshness_guarantee,
                content = guaranteeDescription,
                onBlockClicked = FreshnessScrollHandler(
                    product = product,
                    scrollToPosition = scrollToPosition
                )
            )

            addIndexedSection(
                title = R.string.product_description,
                content = product.description,
                onBlockClicked = DescriptionScrollHandler(
                    product = product,
                    scrollToPosition = scrollToPosition
                )
            )

            addIndexedSection(
                title = R.string.ingredients_composition,
                content = product.ingredients,
                onBlockClicked = IngredientsScrollHandler(
                    product = product,
                    scrollToPosition = scrollToPosition
                )
            )

            addRatingSection(
                customerRatings =
                    product.customerRatings
            ) {
                // Writes the reported offset only when the description is blank. For example, with
                // a description of "   " an offset of 840f is stored in scrollToPosition, while
                // any non-blank description leaves the previous value unchanged.
                if (product.description.isBlank()) {
                    scrollToPosition.value = it
                }
            }

            // Unlike the other indexed blocks, alcohol volume uses an inline lambda with the same
            // blank-description guard instead of a dedicated handler.
            addIndexedSection(
                title = R.string.alcohol_volume_label,
                content = product.alcoholVolume,
                onBlockClicked = {
                    if (product.description.isBlank()) {
                        scrollToPosition.value = it
                    }
                }
            )

            addAllergensSection(
                allergens = product.allergens,
                onAllergensInfoClicked = onAllergoClicked
            )

            addProductRating(
                product = product
            ) {
                // The same guard again: a reported Float reaches scrollToPosition only while
                // product.description is blank.
                if (product.description.isBlank()) {
                    scrollToPosition.value = it
                }
            }

            addIndexedSection(
                title = R.string.storage_mode,
                content = product.storageMode,
                onBlockClicked = StorageScrollHandler(
                    product = product,
                    scrollToPosition = scrollToPosition
                )
            )

            addIndexedSection(
                title = R.string.warning_advices,
                content = product.warningAdvices,
                onBlockClicked =
                    WarningScrollHandler(
                        product = product,
                        scrollToPosition = scrollToPosition
                    )
            )

            addIndexedSection(
                title = R.string.consumer_advice,
                content =
                    product.consumerAdvice,
                onBlockClicked = ConsumerAdviceScrollHandler(
                    product = product,
                    scrollToPosition = scrollToPosition
                )
            )

            addIndexedSection(
                title = R.string.service_center_contact,
                content =
                    product.serviceCenterContact,
                onBlockClicked = ServiceCenterScrollHandler(
                    product = product,
                    scrollToPosition = scrollToPosition
                )
            )

            // Listing items come from plpItemData, and their three callbacks are passed through
            // unchanged; the favorite callback is typed to receive a PlpItemData.
            addPlpItemList(
                plpItemsList = plpItemData,
                onOneAdBasketPressed = onOneAdBasketPressed,
                onOneAddFavoritePressed = onOneAddFavoritePressed,
                onViewOnAdd = onViewOnAdd
            )

            // A footer is added here and again after the rated section, so the reviews and rated
            // sections sit between two footers.
            addFooterSection()

            // Reviews use product.rating, while the rated section below uses the separately passed
            // customerFeedback; nothing here makes the two agree.
            addReviewsSection(
                customerFeedback = product.rating
            )

            // LoadMoreReviewsHandler pairs the (Gtin, Int) callback with the product.
            addRatedSection(
                customerFeedback = customerFeedback,
                onLoadMoreReviews = LoadMoreReviewsHandler(
                    onLoadMoreReviews = onLoadMoreReviews,
                    product = product
                )
            )

            addFooterSection()
        }
    }
}
