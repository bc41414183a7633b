/*
 * Draws a close icon button at the top-right of a coupon card that reports a REMOVE action when
 * tapped. It shows only for coupons loaded to the card, and never for a highlighted, active PROXI
 * coupon.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.feature.coupons.coupon.StoreType
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponStatus
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.actions.CouponButtonAction

@Composable
fun CouponCloseButton(
    isVisible: Boolean,
    isActive: Boolean,
    status: CouponStatus,
    storeType: StoreType,
    isHighlighted: Boolean,
    onAction: (CouponButtonAction) -> Unit
) {
    // When not visible, nothing is composed and the status checks below are skipped.
    if (!isVisible) return

    val isProxiHighlighted = storeType == StoreType.PROXI && isHighlighted && isActive
    // Example: a LOADEDTOCARD PROXI coupon that is highlighted and active still returns here, as
    // does a coupon with any other status.
    if (status != CouponStatus.LOADEDTOCARD || isProxiHighlighted) return

    // Keyed on onAction so the lambda is rebuilt only when the callback changes, which keeps
    // IconButton's onClick stable across recompositions.
    val onClickClose = remember(onAction) {
        {
            onAction(CouponButtonAction.REMOVE)
        }
    }

    // fillMaxWidth followed by wrapContentSize pins the 32dp button to the end edge, then shifts
    // it 16dp inward and 8dp down.
    IconButton(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize(Alignment.CenterEnd)
            .offset(x = (-16).dp, y = 8.dp)
            .size(32.dp),
        onClick = onClickClose,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_card_close),
            contentDescription = null,
        )
    }
}
