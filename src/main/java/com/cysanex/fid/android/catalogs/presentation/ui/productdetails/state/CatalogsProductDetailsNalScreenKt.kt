/*
 * Builds a product details screen inside a modal bottom sheet and fills its three slots from the
 * caller's state. The bottom slot shows a snackbar only while an error variant is set. The sheet
 * content is chosen by the modal state, and its UI events go through a handler built from the
 * product data and the actioner. The top slot holds the non-food product details. A list-scope
 * helper adds a price row, and two private placeholders hold a product and an offer with empty
 * fields.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.catalog.items.firstDiscount
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views.PriceComponent
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views.SnackBarComponent
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views.ViewState
import com.cysanex.fid.android.design.components.compose.ModalBottomSheetComponent
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.ProductPdp2
import com.cysanex.fid.android.domain.models.product.ReviewsFeedbacks

/**
 * Stateless: every user action leaves through actioner as a ProductDetailsEvent, so the caller
 * owns all state changes.
 */
@ExperimentalMaterialApi
@Composable
fun CatalogsProductDetailsNalScreen(
    state: ModalBottomSheetState,
    modalBottomSheetType: ModalState,
    productData: ProductData,
    basketData: BasketData,
    snackbarHostState: SnackbarHostState,
    errorVariant: ViewState?,
    canAddToBasket: Boolean,
    isFromDrive:Boolean,
    storeName: String,
    isInFavorite: Boolean,
    customerFeedback: ReviewsFeedbacks,
    actioner: (ProductDetailsEvent) -> Unit,
) {
    ModalBottomSheetComponent(
        state = state,
        contentBottom = {
            errorVariant?.let {
                // it is the non-null errorVariant, so a null variant renders no snackbar.
                SnackBarComponent(snackbarHostState, modifier = Modifier.padding(16.dp), errorVariant = it)
            }
        },
        contentLet = {
            ModalBottomSheetContent(
                data = modalBottomSheetType,
                onUiEvent = CatalogsProductDetailsNalScreenOnUiEvent(productData, actioner),
            )
        },
        contentTop = {
            NonFoodProductDetails(
                productData,
                basketData,
                canAddToBasket,
                storeName,
                isInFavorite,
                isFromDrive,
                customerFeedback,
                actioner,
            )
        },
    )
}

/**
 * Adds exactly one item whose price and first discount come from the currently selected offer, not
 * from the product.
 */
private fun LazyListScope.priceComponent(productData: ProductData) {
    item {
        PriceComponent(
            productData.currentOfferSelectedValue.price,
            productData.currentOfferSelectedValue.firstDiscount(),
            productData.productValue.code,
            productData.offerAvailability,
            false,
            modifier = Modifier.padding(top = Dimension2.instance.space8),
        )
    }
}

/**
 * Placeholder product with empty code, texts and lists, a default MajorQuantity and weighted set
 * to false.
 */
private val defaultProduct = ProductPdp2(
    code = "",
    eng = "",
    brand = "",
    images = listOf(),
    origin = "",
    breadcrumb = listOf(),
    majorQuantity = MajorQuantity(),
    sameAs = listOf(),
    weighted = false,
)

/**
 * Placeholder offer that sets only availability and product code, both empty.
 */
private val defaultOffer = Offer(
    availability = "",
    productCode = "",
)
