/*
 * Renders a product-details error state and two design-time previews of the product details
 * screen. ErrorScreen stacks a header and a generic error message in a full-size, centered column.
 * The previews wrap ProductAlDetails in the app theme, using file-level sample data and no-op
 * callbacks. Neither preview ever changes its remembered state, so each one renders a single fixed
 * frame.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.design.components.compose.MessageComponent
import com.cysanex.fid.android.design.theme.ThemeColors
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.ProductPdp
import com.cysanex.fid.android.domain.models.product.ReviewsFeedbacks
import com.cysanex.fid.android.product.presentation.models.OfferAvailability
import com.cysanex.fid.android.product.presentation.ui.details.fragments.SnackBarMessage
import resources.R

@Composable
private fun ErrorScreen(onRetry: (() -> Unit)? = null, OnBackPressed: () -> Unit = {}) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColors.backgroundColor),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only OnBackPressed comes from the caller; every other header argument is a fixed
        // literal, so the header looks the same in each error state.
        ProductAlDetailsHeaderComponent(true, false, null, { 0 }, OnBackPressed)
        // The retry callback is passed on exactly as received, null included.
        MessageComponent(
            message = stringResource(R.string.general_an_error_occurred),
            onRetry = onRetry
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun CatalogsProductDetailsAlScreenPreview() {
    // Nothing ever writes this state, so the screen always receives a null snackbar message;
    // remember keeps the state and the host state across recompositions.
    val errorVariant = remember { mutableStateOf<SnackBarMessage?>(null) }
    val snackbarHostState = remember { SnackbarHostState() }

    oneAppThemeM3 {
        ProductAlDetails(
            sampleProduct,
            listOf(sampleProduct, sampleProduct, sampleProduct),
            defaultOffer,
            OfferAvailability.Available,
            snackbarHostState,
            2,
            20,
            false,
            false,
            errorVariant.value,
            true,
            {},
            {},
            {},
            null,
            ReviewsFeedbacks(),
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun CatalogsProductDetailsAlDialogScreenPreview() {
    val errorVariant = remember { mutableStateOf<SnackBarMessage?>(null) }
    val snackbarHostState = remember { SnackbarHostState() }

    oneAppThemeM3 {
        // The arguments match the preview above except the ninth, which is true here instead of
        // false, so the pair shows that one flag in both states.
        ProductAlDetails(
            sampleProduct,
            listOf(sampleProduct, sampleProduct, sampleProduct),
            defaultOffer,
            OfferAvailability.Available,
            snackbarHostState,
            2,
            20,
            false,
            true,
            errorVariant.value,
            true,
            {},
            {},
            {},
            null,
            ReviewsFeedbacks(),
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }
}

// Sample data shown by the previews.
private val defaultOffer: Offer = defaultOffer()
/**
 * One instance serves as the main product and as all three list entries, so every list item
 * matches it.
 */
private val sampleProduct: ProductPdp = defaultProduct()
