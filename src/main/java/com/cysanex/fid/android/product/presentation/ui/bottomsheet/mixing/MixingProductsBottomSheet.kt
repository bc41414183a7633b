/*
 * Shows a list of mixing products inside a modal bottom sheet. It gets a PlpViewModel from Hilt
 * and passes it, along with the caller's analytics, performance tracker, list source and every
 * callback, unchanged to MixingProductsBottomSheetStateful, which draws the sheet's content. The
 * caller owns the sheet state and decides what happens on dismiss.
 */
package com.cysanex.fid.android.product.presentation.ui.bottomsheet.mixing

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.shared.core.performance.ListPerformance
import com.cysanex.fid.android.domain.models.product.plp.ProductPlpAnalytics
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpViewModel
import unnamed.MixingProductsBottomSheetStateful

/**
 * Shows the mixing products in a modal bottom sheet
 */
@Composable
fun MixingProductsBottomSheet(
    title: String,
    analytics: ProductPlpAnalytics,
    facetAnalytics: FacetAnalytics,
    performance: ListPerformance,
    source: ProductListSource,
    onSmartCouponAvailable: () -> Unit,
    onSmartCouponUnavailable: () -> Unit,
    onNavigateToServiceSelection: () -> Unit,
    onNavigateToSignIn: () -> Unit,
    onNavigateToPdp: (OfferIdentifier, Boolean) -> Unit,
    onShowQuantityBackDrop: (
        offer: Offer,
        listSource: ProductListSource,
        quantity: Int,
        maxQuantity: Int,
        theme: String,
        boolean: Boolean
    ) -> Unit,
    sheetState: SheetState,
    onDismissRequest: () -> Unit
) {
    // The "mixing" key gives this sheet its own PlpViewModel instance, separate from any unkeyed
    // PlpViewModel in the same ViewModelStoreOwner. That keeps this list's state apart from a host
    // product list that uses the same ViewModel class.
    val viewModel = hiltViewModel<PlpViewModel>(key = "mixing")
    // The sheet fills at most 90% of the available height, so with 800dp available it is 720dp
    // tall. The sheet does not hide itself when dismissed; it only reports the request through
    // onDismissRequest.
    ModalBottomSheet(
        modifier = Modifier.fillMaxHeight(0.9f),
        sheetState = sheetState,
        containerColor = ColorPalette.color62,
        onDismissRequest = onDismissRequest,
    ) {
        // Passes a plain Modifier, since sizing is set on the sheet above.
        MixingProductsBottomSheetStateful(
            title = title,
            modifier = Modifier,
            viewModel = viewModel,
            analytics = analytics,
            facetAnalytics = facetAnalytics,
            performance = performance,
            source = source,
            onSmartCouponAvailable = onSmartCouponAvailable,
            onSmartCouponUnavailable = onSmartCouponUnavailable,
            onNavigateToServiceSelection = onNavigateToServiceSelection,
            onNavigateToSignIn = onNavigateToSignIn,
            onNavigateToPdp = onNavigateToPdp,
            onShowQuantityBackDrop = onShowQuantityBackDrop
        )
    }
}
