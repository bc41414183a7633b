/*
 * Provides Compose previews and supporting pieces for the product details screen. Both previews
 * wrap ProductDetailsContent in AppTheme and feed it the sample defaultProduct and defaultOffer,
 * no-op callbacks and a snackbar host state remembered across recompositions. ErrorScreen is a
 * standalone fallback layout that pairs the details header with a generic error message.
 * addPlaceholderItem lets lazy lists append a placeholder row.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.design.components.compose.MessageComponent
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.m3.AppTheme
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Product
import com.cysanex.fid.android.domain.models.product.ProductInfo
import com.cysanex.fid.android.product.presentation.models.OfferAvailability
import com.cysanex.fid.android.product.presentation.ui.details.nal.SnackBarVariant
import com.cysanex.fid.android.product.presentation.viewmodel.details.ui.ProductAlDetailsHeader
import resources.R

/**
 * Each call appends exactly one item to the receiving lazy list, so calling it n times yields n
 * placeholder rows.
 */
fun LazyListScope.addPlaceholderItem() = item {
    ItemPlaceholder()
}

@Preview(showBackground = true)
@Composable
fun CatalogsProductDetailsAlScreenPreview() {
    // The delegated val has no setter and nothing writes to the state, so errorVariant stays null
    // for the life of the preview.
    val errorVariant by remember { mutableStateOf<SnackBarVariant?>(null) }
    val snackbarHostState = remember { SnackbarHostState() }
    AppTheme {
        // The related list reuses the same defaultProduct instance three times, so all three
        // entries render identically.
        ProductDetailsContent(
            defaultProduct,
            listOf(defaultProduct, defaultProduct, defaultProduct),
            defaultOffer,
            OfferAvailability.Available,
            snackbarHostState,
            2,
            20,
            false,
            false,
            errorVariant,
            true,
            {},
            {},
            {},
            null,
            ProductInfo(),
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            { _, _ -> },
        )
    }
}

/**
 * Identical to the preview above except that the ninth argument to ProductDetailsContent is true
 * instead of false.
 */
@Preview(showBackground = true)
@Composable
fun CatalogsProductDetailsAlDialogScreenPreview() {
    val errorVariant by remember { mutableStateOf<SnackBarVariant?>(null) }
    val snackbarHostState = remember { SnackbarHostState() }
    AppTheme {
        ProductDetailsContent(
            defaultProduct,
            listOf(defaultProduct, defaultProduct, defaultProduct),
            defaultOffer,
            OfferAvailability.Available,
            snackbarHostState,
            2,
            20,
            false,
            true,
            errorVariant,
            true,
            {},
            {},
            {},
            null,
            ProductInfo(),
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            { _, _ -> },
        )
    }
}

/**
 * onRetry defaults to null and OnBackPressed defaults to an empty lambda, so a bare ErrorScreen()
 * call still compiles.
 */
@Composable
fun ErrorScreen(onRetry: (() -> Unit)? = null, OnBackPressed: () -> Unit = {}) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorPalette.background)
    ) {
        // The header is given no offer, and its share button is shown but the click handler
        // ignores both arguments. Only the back action is forwarded to the caller.
        ProductAlDetailsHeader(
            showShare = true,
            isTransparent = false,
            offer = null,
            onShareClicked = { _, _ -> },
            onBackClicked = OnBackPressed
        )

        // The message text is always the generic error string resource, whatever the failure was.
        MessageComponent(
            messageText = stringResource(R.string.general_an_error_occurred),
            onRetry = onRetry
        )
    }
}

/**
 * The sample prices are self-consistent: a discountPercentage of 10.0 applied to a regularPrice of
 * 100.0 gives the discountedPrice of 90.0.
 */
val defaultOffer = Offer(
    id = "123",
    offerName = "Sample Offer",
    fullProductImages = emptyList(),
    currency = "$",
    discountPercentage = 10.0,
    regularPrice = 100.0,
    discountedPrice = 90.0,
    store = StoreOffer(0, "", id = "ID-OF-PRODUCT"),
)

/**
 * The product's currency "$" matches defaultOffer, so prices in both previews display with the
 * same symbol.
 */
val defaultProduct = Product(
    id = "p123",
    name = "Sample Product",
    brand = "Sample Brand",
    quantityLabel = "1 kg",
    productImages = ProductImages(emptyList(), null),
    skuStore = SkuStore(
        productInCart = 0,
    ),
    prices = Prices(
        currency = "$",
        regularPrice = 100.0,
        realPrice = 80.0,
        unitPrice = 8.0,
        totalSalePrice = 90.0,
        unitSalePrice = 9.0
    ),
)
