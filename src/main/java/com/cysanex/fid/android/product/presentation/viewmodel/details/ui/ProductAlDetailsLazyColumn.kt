/*
 * Builds the product details list as a lambda with a LazyListScope receiver. Calling the returned
 * block inside a lazy list adds the sections in the order written: offer details, title, reviews
 * header, availability, mixing products, content blocks, product cards and finally the review
 * summary. User actions reach the caller through the supplied callbacks, several wrapped in small
 * function-object classes that also capture the product, the selected offer or shared state. The
 * shown wrappers for the composition, nutrition, alcohol volume and quantity sections each write a
 * section's position into the shared scrollToPosition only when the product description is blank.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.Product
import com.cysanex.fid.android.domain.models.product.ProductPdp
import com.cysanex.fid.android.domain.models.product.ReviewsFeedbacks
import com.cysanex.fid.android.product.presentation.models.OfferAvailability
import kotlinx.coroutines.CoroutineScope
import app.plp.model.PlpItemData
import resources.R

/**
 * Nothing is added to any list when this function runs; it only captures its arguments, and the
 * sections are built each time the returned block is invoked on a LazyListScope. Item order in the
 * list follows the call order below. The flags title is taken from the selected offer, while the
 * flags themselves come from the product. footerSection is added twice: once after the product
 * cards and once at the very end, after the reviews. Several wrappers share one MutableState, so
 * whichever of them runs last while the description is blank sets the stored value.
 */
internal fun ProductAlDetailsLazyColumn(
    product: ProductPdp,
    currentOfferSelected: Offer,
    availability: OfferAvailability,
    basketCount: Int,
    maxQuantity: Int,
    isBasketLoading: Boolean,
    mixingProducts: List<Product>,
    onNutriScoreClicked: () -> Unit,
    guaranteeDescription: String,
    onAllergoClicked: () -> Unit,
    plpItemData: List<PlpItemData>,
    onOneAdBasketPressed: () -> Unit,
    onOneAddFavoritePressed: (PlpItemData) -> Unit,
    onViewOnAdd: (String) -> Unit,
    onCardPressed: (PlpItemData) -> Unit,
    customerFeedback: ReviewsFeedbacks,
    onRatingClicked: () -> Unit,
    coroutineScope: CoroutineScope,
    lazyListState: LazyListState,
    reviewDetailsPosition: Int,
    onBasketClicked: (
        quantity: Int,
        autoBasketCreation: Boolean,
        offer: Offer,
        product: ProductPdp
    ) -> Unit,
    onShowMoreMixingProductClicked: (gtins: List<Gtin>, offerId: String) -> Unit,
    scrollToPosition: MutableState<Float>,
    onLoadMoreReviews: (gtin: Gtin, feedBackOffset: Int) -> Unit
): LazyListScope.() -> Unit = {

    addOfferDetailsSection(product, currentOfferSelected)


    addOfferSection(currentOfferSelected)

    titleSection(product.name)

    reviewsSection(
        product.customerReview,
        ProductAlDetailsLazyColumnLambda1(onRatingClicked, coroutineScope, lazyListState, reviewDetailsPosition)
    )

    addProductHeaderSection(product)

    addAvailabilitySection(
        currentOfferSelected,
        product.code,
        availability,
        basketCount,
        maxQuantity,
        isBasketLoading,
        product.isVariableWeight,
        ProductAlDetailsLazyColumnLambda2(onBasketClicked, currentOfferSelected, product)
    )

    addListSection(mixingProducts,
        ProductAlDetailsLazyColumnLambda3(onShowMoreMixingProductClicked, mixingProducts, currentOfferSelected)
    )

    addBlockSection(product, onNutriScoreClicked)

    val flagsTitle = currentOfferSelected.getFlagsTitle()
    addFlagsSection(product.flagsSortedByListPriority, flagsTitle)

    imageSection(
        title = R.string.freshness_guarantee,
        guaranteeDescription,
        ProductAlDetailsLazyColumnLambda4(product, scrollToPosition)
    )

    imageSection(
        title = R.string.product_description,
        product.description,
        ProductAlDetailsLazyColumnLambda5(product, scrollToPosition)
    )

    imageSection(
        title = R.string.ingredients_composition,
        product.composition,
        ProductAlDetailsLazyColumnLambda6(product, scrollToPosition)
    )

    addPriceSliderSection(product.nutritional,
        ProductAlDetailsLazyColumnLambda7(product, scrollToPosition)
    )


    imageSection(
        title = R.string.alcohol_volume_label,
        product.alcoholByVolumeLabelAlt,
        ProductAlDetailsLazyColumnLambda8(product, scrollToPosition)
    )

    addToggleSection(product.isVerifiedAllergoBoxAlt, onAllergoClicked)

    addQuantitySection(product,
        ProductAlDetailsLazyColumnLambda9(product, scrollToPosition)
    )

    imageSection(
        title = R.string.storage_mode,
        product.storageMode,
        ProductAlDetailsLazyColumnLambda10(product, scrollToPosition)
    )

    imageSection(
        title = R.string.warning_advices,
        product.warningAdvices,
        ProductAlDetailsLazyColumnLambda11(product, scrollToPosition)
    )

    imageSection(
        title = R.string.consumer_advice,
        product.consumerAdvice,
        ProductAlDetailsLazyColumnLambda12(product, scrollToPosition)
    )

    imageSection(
        title = R.string.service_center_contact,
        product.serviceCenterContact,
        ProductAlDetailsLazyColumnLambda13(product, scrollToPosition)
    )

    addProductCardsSection(
        plpItemData,
        onOneAdBasketPressed,
        onOneAddFavoritePressed,
        onViewOnAdd,
        onCardPressed
    )

    footerSection()

    reviewSummarySection(product.customerReview)

    productSummarySection(customerFeedback, ProductAlDetailsLazyColumnLambda14(onLoadMoreReviews, product))

    footerSection()
}
