/*
 * Keeps four composable lambdas: three draw full-width shimmering Spacer blocks for lazy-list item
 * slots, and one draws CouponsLoadingComponent with no arguments. The three blocks differ only in
 * height and padding.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.dsShimmer

internal object ComposableSingletonsCouponsLoadingComponent {
    /**
     * LazyItemScope receiver lets this serve as a lazy item body; padding comes after height, so
     * it sits inside the 150 dp, leaving 118 dp for dsShimmer.
     */
    internal var lambda1819379315: @Composable LazyItemScope.() -> Unit =
        @Composable {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(150.dp)
                    .padding(vertical = 16.dp)
                    .dsShimmer(true)
            )
        }
    internal var lambda916810531: @Composable () -> Unit =
        @Composable {
            CouponsLoadingComponent()
        }
    /**
     * Same shape at 100 dp, leaving 68 dp inside.
     */
    internal var lambdaNeg1951352246: @Composable LazyItemScope.() -> Unit =
        @Composable {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .padding(vertical = 16.dp)
                    .dsShimmer(true)
            )
        }
    /**
     * Takes an Int, as per-index item content does, but ignores it; 250 dp minus 8 dp each side
     * leaves 234 dp.
     */
    internal var lambdaNeg722354527: @Composable LazyItemScope.(Int) -> Unit =
        @Composable {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(250.dp)
                    .padding(vertical = 8.dp)
                    .dsShimmer(true)
            )
        }
}
