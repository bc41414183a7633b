/*
 * Shows one step of the substitution flow as a full-screen scaffold: a skip button pinned at the
 * bottom, a snackbar host and a scrolling list built by substitutionRegularViewContent from the
 * unavailable product, its candidate replacements, the progress value and the step counts. The
 * composable keeps no state of its own, since the scroll position, snackbar messages and loading
 * flag all come from the caller. Quantity changes and skips go back to the caller through the two
 * callbacks.
 */
package com.cysanex.fid.android.presentation.ui.checkout.substitution

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.basket3.BasketProductConsolidated
import com.cysanex.fid.android.design.components.compose.m3.SnackBarComponent
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.product.Gtin

/**
 * Regular view for substitution process
 *
 * @param currentStep current step
 * @param numberOfUnavailableProduct number of unavailable products
 * @param unavailableProduct current unavailable product to be replaced
 * @param substitutionProductList possible products to replace the unavailable product
 * @param progression the bar progression
 * @param onQuantityChanged function called when the quantity changes
 * @param onSkipClicked function called when the SKIP button is pressed
 */
@Composable
fun SubstitutionRegularView(
    modifier: Modifier = Modifier,
    currentStep: Int,
    numberOfUnavailableProduct: Int,
    progression: Float,
    isLoading: Boolean,
    unavailableProduct: BasketProductConsolidated,
    substitutionProductList: List<BasketProductConsolidated>,
    doesHaveOnlyOneUnavailableProduct: Boolean,
    offerSyncingInBasket: Set<Gtin>,
    snackbarHostState: SnackbarHostState,
    lazyListState: LazyListState,
    onQuantityChanged: (BasketProductConsolidated, Int) -> Unit,
    onSkipClicked: () -> Unit
) {
    // While isLoading is true the skip button is inactive, and the same flag is passed to the list
    // content. The background is set before the padding, so the colour also fills the area under
    // the scaffold insets. The scaffold paddings come before the 16.dp side padding, so the list
    // clears the bottom bar. The content arguments are passed by position, and currentStep and
    // numberOfUnavailableProduct are both Int, so swapping them would still compile.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        bottomBar = {
            SubstitutionSkipButton(
                modifier = Modifier.fillMaxWidth(),
                isActive = !isLoading,
                doesHaveOnlyOneUnavailableProduct = doesHaveOnlyOneUnavailableProduct,
                onSkipClicked = onSkipClicked
            )
        },
        snackbarHost = {
            SnackBarComponent(snackbarHostState)
        }
    ) { paddings ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorPalette.color23)
                .padding(paddings)
                .padding(horizontal = 16.dp),
            state = lazyListState,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = substitutionRegularViewContent(
                substitutionProductList,
                unavailableProduct,
                progression,
                currentStep,
                numberOfUnavailableProduct,
                isLoading,
                offerSyncingInBasket,
                onQuantityChanged
            )
        )
    }
}

/**
 * The preview wraps its body in oneAppThemeM3, so any content placed inside picks up the design
 * theme.
 */
@DevicePreviews
@Composable
private fun RegularSubstitutionViewPreview() {
    oneAppThemeM3 {
    }
}
