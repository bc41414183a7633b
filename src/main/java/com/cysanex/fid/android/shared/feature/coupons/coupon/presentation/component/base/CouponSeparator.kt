package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.shared.presentation.components.shape.DottedShape

/**
 * A horizontal separator component.
 *
 * The separator spans the full width, has a fixed 1.dp height,
 * and uses a dotted background for visual separation.
 *
 * @param modifier Modifier to be applied to the container.
 * @param color Color used to draw the dotted line.
 */
@Composable
fun CouponSeparator(
    modifier: Modifier,
    color: Color
) {
    // Caller modifiers come first, so any padding they add insets the dotted line instead of being
    // painted over by it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(1.dp) // Fixed height for the visual line
            .background(color, DottedShape(12.dp)) // Dotted pattern using the provided color
    )
}
