/*
 * Defines one RowScope lambda that emits four ProductCardSSynchronisingComponent cards in
 * sequence. Each card gets a plain Modifier, so sizing inside the row comes from the surrounding
 * Row and the component itself.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.productcard

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsProductCardSSynchronisingComponent {
    /**
     * All four cards share one RowScope, each starting from a different quantity (5, 2,
     * 1, 8) with a digit-only gtin. onQuantityClicked is a no-op in every one of them.
     */
    val lambdaNeg128278441: @Composable (RowScope.() -> Unit) =
        @Composable {
            ProductCardSSynchronisingComponent(
                modifier = Modifier,
                gtin = "123456789",
                quantity = 5,
                onQuantityClicked = {}
            )
            // This gtin has ten digits while the other three have nine, so the component receives
            // both lengths.
            ProductCardSSynchronisingComponent(
                modifier = Modifier,
                gtin = "8564351345",
                quantity = 2,
                onQuantityClicked = {}
            )
            ProductCardSSynchronisingComponent(
                modifier = Modifier,
                gtin = "683416845",
                quantity = 1,
                onQuantityClicked = {}
            )
            ProductCardSSynchronisingComponent(
                modifier = Modifier,
                gtin = "684126455",
                quantity = 8,
                onQuantityClicked = {}
            )
        }
}
