/*
 * Draws the caller's content inside a Box and, only when count is positive, overlays a
 * white-ringed, filled pill badge at the top-right corner showing the count, capped at "99+".
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component.quickaccess

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.bodyMBold

@Composable
fun QuickAccessBadgedIconComponent(count: Int, content: @Composable BoxScope.() -> Unit) {
    Box {
        // Content is emitted first so the badge, declared after it in the same Box, is drawn on
        // top of it.
        content()

        // Zero and negative counts show no badge at all.
        if (count > 0) {
            // Wider badges are shifted further to the right
            val offsetX: Dp = when (count.toString().length) {
                1 -> 4.dp
                2 -> 12.dp
                else -> 20.dp
            }

            // Modifier order matters here: the 3.dp white border is drawn first, then 1.dp of
            // padding, and only then the clipped colored background. This leaves a white ring
            // around the pill. Counts above 99 render as "99+".
            Text(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = offsetX, y = (-4).dp)
                    .border(3.dp, DsColor.white, RoundedCornerShape(100.dp))
                    .padding(1.dp)
                    .clip(RoundedCornerShape(100.dp))
                    .background(DsColor.functionalInformation)
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                text = if (count <= 99) count.toString() else "99+",
                color = DsColor.white,
                style = bodyMBold
            )
        }

    }
}
