/*
 * Shows the product-details screen in a Compose preview, using fixed sample product, offer and
 * basket data, and adds private helpers for list items and small labels. The preview remembers the
 * bottom-sheet state, the modal type, the snackbar host and the error variant. It passes them,
 * along with ProductData and BasketData, into catalogsProductDetailsNalScreen. Each private helper
 * reads only its arguments: it either returns early on an empty case or emits exactly one
 * composable or event.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.cysanex.fid.android.catalogs.presentation.models.OfferAvailability
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state.ProductDetailsEvent.Cart.OnAddToCartPressed
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state.ProductDetailsEvent.Reviews.OnReviewsTabSelected
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views.ViewState
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.design.theme.material3.OneAppThemeM3
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.Prices
import com.cysanex.fid.android.domain.models.offer.ReferencePrice
import com.cysanex.fid.android.domain.models.offer.Seller
import com.cysanex.fid.android.domain.models.offer.Type
import com.cysanex.fid.android.domain.models.product.ProductPdp2
import com.cysanex.fid.android.domain.models.product.ReviewsFeedbacks
import offers.firstDiscount
import resources.R

/**
 * Needs the ExperimentalMaterialApi opt-in because it builds a Material 2 ModalBottomSheetState,
 * even though the theme and text come from Material 3.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@Preview(showBackground = true)
fun CatalogsProductDetailsNalPreview() {

    // The sheet starts Hidden, so the preview renders with no bottom sheet expanded.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden
    )
    // The modal type starts at Loading, and errorVariant starts at null below, so the screen gets
    // no error variant to draw.
    var modalBottomSheetType by remember { mutableStateOf<ModalState>(ModalState.Loading) }
    val snackbarHostState = remember { SnackbarHostState() }
    var errorVariant: ViewState? by remember { mutableStateOf(null) }
    OneAppThemeM3() {
        // isLoading and isErrorLayerOpen are both true here, so the preview shows those overlay
        // states. The empty trailing lambda throws away every event the screen sends.
        catalogsProductDetailsNalScreen(
            modalBottomSheetState = modalBottomSheetState,
            modalState = modalBottomSheetType,
            productData = ProductData(
                productValue = previewProductDetails,
                currentOfferSelectedValue = previewOffer,
                offerAvailability = OfferAvailability.Available
            ),
            basketData = BasketData(
                basketCount = 2,
                basketItemQuantityToSell = 20,
                isBasketLoading = false
            ),
            snackbarHostState = snackbarHostState,
            errorVariant = errorVariant,
            isLoading = true,
            isErrorLayerOpen = true,
            storeName = "Evry",
            hasBrand = true,
            globalState = ReviewsFeedbacks(),
        ) { }

    }
}


@Composable
private fun AvailabilityLabel(availability: OfferAvailability) {
    // An Available offer needs no label, so nothing is composed and no spacer is added.
    if (availability == OfferAvailability.Available) return
    // Only SoonAvailable gets the "soon" string. Every other value that is not Available falls
    // through to the generic unavailable string.
    val availabilityStringResource = when (availability) {
        OfferAvailability.SoonAvailable -> R.string.catalog_pdp_soon_available
        else -> R.string.catalog_product_highlight_unavailable
    }

    Tag(text = stringResource(id = availabilityStringResource))
    // The fixed 8dp gap is added only when a tag is drawn, so no empty space is left for available
    // offers.
    Spacer(modifier = Modifier.size(8.dp))
}


/**
 * Wraps the features composable in a single lazy-list item. hasDetails is true if the description
 * has non-blank text or there is at least one characteristic. For the preview product, "product
 * desc" alone makes it true even though characteristics is empty.
 */
private fun LazyListScope.features(productData: ProductData, onFeaturesClick: () -> Unit) {
    item {
        features(
            tags = productData.productValue.tags,
            hasDetails = productData.productValue.description.isNotBlank()
                    || productData.productValue.characteristics.isNotEmpty(),
            onFeaturesClick = onFeaturesClick
        )
    }
}

@Composable
private fun Brand(brand: String) {
    // An empty or whitespace-only brand composes nothing, which also skips the top padding.
    if (brand.isBlank()) return

    // The text is limited to one line and ends in an ellipsis, so a long brand name never wraps.
    // wrapContentWidth centres it horizontally in the space it is given.
    Text(
        text = brand,
        modifier = Modifier
            .wrapContentWidth(Alignment.CenterHorizontally)
            .padding(top = Dimension2.TextXxxl),
        color = colorResource(id = R.color.ds_grey_10),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.bodyMedium
    )
}

/**
 * Adds one list item for the non-food basket. Its prices and its discount both come from the
 * currently selected offer, not from the product's bestOffer.
 */
private fun LazyListScope.nonFoodBasket(
    productData: ProductData,
    isBasketLoading: Boolean,
    onClick: (CartAction) -> Unit
) {
    item {
        nonFoodBasketComponent(
            modifier = Modifier.fillMaxWidth(),
            itemsCountInCart = 0,
            offer = productData.currentOfferSelectedValue,
            prices = productData.currentOfferSelectedValue.prices,
            discount = productData.currentOfferSelectedValue.firstDiscount(),
            isLoading = isBasketLoading,
            onAction = onClick
        )
    }
}

/**
 * The sample offer has no confirmed price, so only the reference price of 1.0 per "EACH" is
 * available for display.
 */
private val previewOffer: Offer = Offer(
    id = "id",
    price = 1.00,
    availability = OfferAvailability.Available.value,
    seller = Seller(name = "", id = ""),
    prices = Prices(confirmedPrice = null, referencePrice = ReferencePrice("test min qte", 1.0, "EACH")),
    condition = Type.NEW.value
)

/**
 * offers is empty, while bestOffer points to the same sample offer that the preview selects. The
 * two tags are sample data for the features item.
 */
private val previewProductDetails: ProductPdp2 = ProductPdp2(
        id = "id",
        name = "product",
        description = "product desc",
        brand = "brand",
        ean = "123456",
        medias = emptyList(),
        characteristics = emptyList(),
        tags = listOf("bio", "avantages"),
        offers = listOf(),
        bestOffer = previewOffer
)


/**
 * Turns the current bottom-sheet state into at most one event for onAction.
 */
private fun emitSheetAction(
    modalState: ModalState,
    offer: Offer,
    product: ProductPdp2,
    onAction: (ProductDetailsEvent) -> Unit
) {
    when (modalState) {
        is ModalState.ModalQuantity -> {
            // The quantity comes from the ModalQuantity state itself, paired with the offer and
            // product passed in.
            onAction(
                OnAddToCartPressed(
                quantity = modalState.quantityValue,
                offer = offer,
                product = product
            )
            )
        }

        // Three different states, Loading, Dismissed and Cancelled, all send the same
        // OnReviewsTabSelected event.
        ModalState.Loading,
        ModalState.Dismissed,
        ModalState.Cancelled -> onAction(OnReviewsTabSelected)

        // Confirmed sends no event at all.
        ModalState.Confirmed -> { /* Do nothing */
        }
    }
}
