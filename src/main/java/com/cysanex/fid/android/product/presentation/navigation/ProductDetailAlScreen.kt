/*
 * Opens the product details screen for a navigation destination. It turns the destination's gtin
 * string into a Gtin value and gets a ProductDetailsViewModel through Hilt. Every callback and the
 * query id go on to ProductDetailsStateful unchanged, which owns all state and behaviour.
 */
package com.cysanex.fid.android.product.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.product.presentation.analytics.ProductDetailsTrackingImpl
import com.cysanex.fid.android.product.presentation.viewmodel.details.ProductDetailsViewModel
import com.cysanex.fid.android.product.presentation.viewmodel.details.ui.ProductDetailsStateful

/**
 * Only passes values through: onNutriScoreClicked arrives as onNutriscoreClicked, and a null
 * queryId stays null for the stateful screen to handle.
 */
@Composable
internal fun ProductDetailAlScreen(
    productDetailAl: ProductDetailAl,
    tracking: ProductDetailsTrackingImpl,
    onSignInRequired: () -> Unit,
    onServiceSelectionRequired: () -> Unit,
    onNutriScoreClicked: () -> Unit,
    onShowMoreMixingProductClicked: (List<Gtin>, String) -> Unit,
    onAllergoClicked: () -> Unit,
    onBackPressed: () -> Unit,
    navigateToDetail: (OfferIdentifier) -> Unit,
    onSeeDepartment: (ProductCategory) -> Unit,
    onUrlClicked: (String) -> Unit,
    onDeliveryChoiceInfoRedirection: (Boolean) -> Unit,
    queryId: String?,
) {
    // hiltViewModel gives the view model held by the current ViewModelStoreOwner, so it survives
    // recomposition and stays shared while that owner lives.
    ProductDetailsStateful(
        viewModel = hiltViewModel<ProductDetailsViewModel>(),
        tracking = tracking,
        gtin = Gtin(productDetailAl.gtin),
        onSignInRequired = onSignInRequired,
        onServiceSelectionRequired = onServiceSelectionRequired,
        onNutriscoreClicked = onNutriScoreClicked,
        onShowMoreMixingProductClicked = onShowMoreMixingProductClicked,
        onAllergoClicked = onAllergoClicked,
        onBackPressed = onBackPressed,
        onUrlClicked = onUrlClicked,
        onDeliveryChoiceInfoRedirection = onDeliveryChoiceInfoRedirection,
        navigateToDetail = navigateToDetail,
        onSeeDepartment = onSeeDepartment,
        queryId = queryId,
    )
}
