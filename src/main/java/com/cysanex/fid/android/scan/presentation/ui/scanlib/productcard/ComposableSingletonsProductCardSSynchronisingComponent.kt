package com.cysanex.fid.android.scan.presentation.ui.scanlib.productcard

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsProductCardSSynchronisingComponent {
    /**
     * All four cards share one RowScope, each starting from a different initialItemsInCart (5, 2,
     * 1, 8) with a digit-only title. onAdd is a no-op in every one of them.
     */
    val lambdaNeg128278441: @Composable (RowScope.() -> Unit) =
        @Composable {
            ProductCardSSynchronisingComponent(
                modifier = Modifier,
                title = "123456789",
                initialItemsInCart = 5,
                onAdd = {}
            )
            ProductCardSSynchronisingComponent(
                modifier = Modifier,
                title = "8564351345",
                initialItemsInCart = 2,
                onAdd = {}
            )
            ProductCardSSynchronisingComponent(
                modifier = Modifier,
                title = "683416845",
                initialItemsInCart = 1,
                onAdd = {}
            )
            ProductCardSSynchronisingComponent(
                modifier = Modifier,
                title = "684126455",
                initialItemsInCart = 8,
                onAdd = {}
            )
        }
}
