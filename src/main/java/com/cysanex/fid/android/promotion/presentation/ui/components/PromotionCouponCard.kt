/*
 * Renders a fixed-size coupon card whose outline is a custom path shape, and reports a tap
 * anywhere on the card as a view-products action. The caller supplies the content and the
 * background colour.
 */
package com.cysanex.fid.android.promotion.presentation.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.actions.CouponButtonAction

@Composable
fun PromotionCouponCard(
    backgroundColor: Color = DsColor.white,
    onAction: (CouponButtonAction) -> Unit,
    content: @Composable () -> Unit
) {
    Card(
        modifier = Modifier
            .width(230.dp)
            .height(340.dp)
            .padding(horizontal = 4.dp, vertical = 4.dp)
            .clickable { onAction(CouponButtonAction.VIEW_PRODUCTS) },
        shape = promotionCouponShape(),
        colors = CardDefaults.cardColors(containerColor = backgroundColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        content()
    }
}

/** Coupon card outline with rounded corners. */
@Composable
private fun promotionCouponShape(radius: Dp = 12.dp): Shape {
    val density = LocalDensity.current
    // Keyed on density and radius, so the same Shape is reused across recompositions, while the
    // path lambda runs with the card's measured size.
    return remember(density, radius) {
        GenericShape { size, _ ->
            val w = size.width
            val h = size.height
            val r = with(density) { radius.toPx() }
            // For example, at a 12dp radius and density 2, r is 24px, so a 444px-wide card gives
            // rightX 420.
            val rightX = w - r
            val bottomY = h - r

            moveTo(r, 0f)
            lineTo(rightX, 0f)
            // Each corner arc sweeps 90 degrees clockwise around the oval inscribed in an r-by-r
            // box at that corner, and forceMoveTo false joins it to the previous edge with a line.
            arcTo(Rect(rightX, 0f, w, r), 270f, 90f, false)
            lineTo(w, bottomY)
            arcTo(Rect(rightX, bottomY, w, h), 0f, 90f, false)
            lineTo(r, h)
            arcTo(Rect(0f, bottomY, r, h), 90f, 90f, false)
            lineTo(0f, r)
            arcTo(Rect(0f, 0f, r, r), 180f, 90f, false)
            close()
        }
    }
}
