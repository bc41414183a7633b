/*
 * Holds one lambda that renders BasketProductCardSBaseComponentLoading stretched across the full
 * available width.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s.basket

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

// Shared preview content for the loading placeholder of BasketProductCardSBaseComponent.
internal object ComposableSingletonsBasketProductCardSBaseLoadingComponent {
    var lambda1: @Composable () -> Unit =
        composableLambdaInstance(
            647013604,
            false,
            @Composable {
                // fillMaxWidth makes the placeholder take the parent's width rather than shrinking
                // to its own content.
                BasketProductCardSBaseComponentLoading(
                    modifier = Modifier.fillMaxWidth(),
                )
            },
        ) as @Composable () -> Unit
}
