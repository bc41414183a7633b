/*
 * Exposes one composable lambda that renders ProductCardSynchronisingWithDebounceComponent
 * starting from five items in the cart.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.productcard

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsProductCardSynchronisingWithDebounceComponent {
    val lambdaNeg1261437991: @Composable (() -> Unit) =
        @Composable {
            // title receives a digit string, the same one used as a gtin in the synchronising
            // sample. Both callbacks are no-ops, so no event leaves the card.
            ProductCardSynchronisingWithDebounceComponent(
                initialItemsInCart = 5,
                title = "123456789",
                onAdd = {},
                onDebounceCompleted = {},
            )
        }
}
