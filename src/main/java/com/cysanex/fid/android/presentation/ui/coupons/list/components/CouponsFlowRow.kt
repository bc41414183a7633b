/*
 * Lays out coupons as wrapping rows that start from the left, drawing one CouponComponent per
 * coupon in list order. Each card's callbacks take no arguments, so they are wrapped here to pass
 * that coupon back to the caller.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.presentation.models.CouponModel
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.flowlayout.SizeMode

/**
 * Composant qui affiche les coupons dans un flux de lignes (FlowRow)
 * Si l'écran est large, il ajoute un espace horizontal
 */
@Composable
fun CouponsFlowRow(
    modifier: Modifier,
    coupons: List<CouponModel>,
    loadingButtonIds: List<String>,
    isOnStore: Boolean,
    onCouponClicked: (CouponModel) -> Unit,
    onScanClicked: (CouponModel) -> Unit,
    onAddToCartClicked: (CouponModel, Boolean) -> Unit
) {
    // SizeMode.Expand makes the row take the full width it is given. Horizontal padding is 16 dp
    // only when the screen is wider than 400 dp; a screen of exactly 400 dp gets none.
    FlowRow(
        mainAxisSize = SizeMode.Expand, mainAxisAlignment = MainAxisAlignment.Start,
        modifier = modifier.padding(
            horizontal = if(LocalConfiguration.current.screenWidthDp > 400) 16.dp else 0.dp
        )
    ) {
        // A coupon shows add-to-cart loading when its id is in loadingButtonIds. The add-to-cart
        // callback sends the opposite of isSelected, so a selected coupon passes false and an
        // unselected one passes true.
        coupons.forEach { coupon ->
            CouponComponent(
                coupon = coupon,
                isAddToCartLoading = loadingButtonIds.contains(coupon.id),
                isOnStore = isOnStore,
                onCouponClicked = { onCouponClicked(coupon) },
                onScanClicked = { onScanClicked(coupon) },
                onAddToCartClicked = { onAddToCartClicked(coupon, !coupon.isSelected) }
            )
        }
    }
}
