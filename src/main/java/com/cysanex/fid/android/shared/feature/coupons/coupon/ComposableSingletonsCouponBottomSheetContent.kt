/*
 * Provides the building blocks of the coupon bottom sheet. Two LazyItemScope extensions emit rows
 * for a lazy list: a padded "eligible products" header and a coupons error component marked for
 * use in a bottom sheet. Two private composables wrap the sheet content. One shows the error state
 * with an empty retry action. The other builds the full content from a Hilt view model.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.mixin_component_l_bold
import com.cysanex.fid.android.design.theme.typography
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components.CouponsErrorComponent
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.presentation.CouponDetailsBottomSheetViewModel

@Composable
private fun ErrorContentWithRetry() {
    CouponBottomSheetErrorContent { }
}

@Composable
fun LazyItemScope.EligibleProductsItem() {
    // The Column carries the 16dp horizontal inset and the Text adds 8dp above and below, so the
    // header is spaced on every side.
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Text(
            text = stringResource(R.string.coupons_eligible_products),
            modifier = Modifier.padding(vertical = 8.dp),
            color = DsColor.mainPrimary,
            style = typography.mixin_component_l_bold,
        )
    }
}

@Composable
fun LazyItemScope.CouponsErrorItem() {
    // Stretches the error component across the row and flags it as shown inside a bottom sheet.
    CouponsErrorComponent(modifier = Modifier.fillMaxWidth(), isInBottomSheet = true)
}

/**
 * Shows the bottom sheet content with a Hilt-provided view model.
 */
@Composable
private fun CouponBottomSheetWithViewModel() {
    // Resolves the view model through Hilt from the current ViewModelStoreOwner, so recompositions
    // get the same instance.
    val viewModel = hiltViewModel<CouponDetailsBottomSheetViewModel>()
    CouponBottomSheetContent(
        modifier = Modifier.fillMaxSize(),
        eanNumber = "",
        viewModel = viewModel,
    )
}
