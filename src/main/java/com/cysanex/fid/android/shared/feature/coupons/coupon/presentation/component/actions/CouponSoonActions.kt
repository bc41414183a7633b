package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.actions

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.base.CouponButton

/**
 * Actions for coupons in "Soon" tabs
 *
 * UI for all the actions available for coupons in the Soon tabs.
 *
 * @param loading If the buttons are in a loading state or not
 * @param highlighted If the button is highlighted or not
 * @param onAction Callback to perform the selected actions
 */
@Composable
fun CouponSoonActions(
    loading: Boolean,
    highlighted: Boolean,
    onAction: (CouponButtonAction) -> Unit,
) {
    // While loading, a fixed 32dp grey bar takes the button's place instead of a button in its
    // loading state, so nothing is clickable until loading ends.
    when (loading) {
        true -> {
            // Placeholder shown while loading
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp)
                    .background(color = DsColor.grey80),
            )
        }
        false -> {
            // Outlined white style with a primary border and text sets this apart from the filled
            // buttons. Loading is always false here because the loading case is handled by the
            // branch above.
            CouponButton(
                onClick = { onAction(CouponButtonAction.VIEW_CONDITIONS) },
                icon = ImageVector.vectorResource(R.drawable.ds_ic_eye),
                text = stringResource(R.string.coupons_view_conditions),
                containerColor = DsColor.white,
                contentColor = DsColor.primary,
                border = BorderStroke(1.dp, DsColor.primary),
                isLoading = false,
                action = CouponButtonAction.ACTIVATE,
                isCompact = highlighted,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewCouponSoonActions() {
    // Renders only the loaded, non-highlighted state.
    CouponSoonActions(loading = false, highlighted = false, onAction = {})
}
