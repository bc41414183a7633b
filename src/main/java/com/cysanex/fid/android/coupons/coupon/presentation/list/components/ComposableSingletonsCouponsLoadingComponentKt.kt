/*
 * Holds the composable lambdas behind the coupon loading placeholder: full-width shimmer boxes 100
 * dp and 150 dp high for lazy-list items, a flow row of nine 160 by 300 dp shimmer cards, and a
 * preview that renders CouponsLoadingComponent. lambda4 uses lambda3 as its FlowRow content.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.shimmer
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.flowlayout.SizeMode

internal object `ComposableSingletons$CouponsLoadingComponentKt` {
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().height(100.dp).padding(vertical = 16.dp).shimmer(true))
    }

    val lambda2: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().height(150.dp).padding(vertical = 16.dp).shimmer(true))
    }

    // Nine shimmering coupon card placeholders
    val lambda3: @Composable () -> Unit = {
        for (i in 0 until 9) {
            // The vertical padding is applied after the fixed 300 dp height, so it falls inside
            // the box and leaves a 16 dp gap between stacked rows without making any card taller.
            Box(Modifier.width(160.dp).height(300.dp).padding(vertical = 8.dp).shimmer(true))
        }
    }

    /**
     * Full rows spread their cards evenly across the expanded width, while the Start alignment
     * keeps a shorter last row packed to the left instead of spreading its few cards apart.
     */
    val lambda4: @Composable LazyItemScope.() -> Unit = {
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            mainAxisSize = SizeMode.Expand,
            mainAxisAlignment = MainAxisAlignment.SpaceEvenly,
            lastLineMainAxisAlignment = MainAxisAlignment.Start,
            content = `ComposableSingletons$CouponsLoadingComponentKt`.lambda3
        )
    }

    val lambda5: @Composable () -> Unit = {
        CouponsLoadingComponent()
    }
}
