/*
 * Holds two row-scoped composable lambdas. Each renders one BasketLabelComponent sample with 16dp
 * padding, and the two differ in promo type and rendering mode.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s.basket

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.domain.models.offer.PromoType

// Shared preview content for BasketLabelComponent.
internal object ComposableSingletonsBasketLabelComponent {
    /**
     * The PROMO sample with simplifiedRendering on. Its RowScope receiver means it can only be
     * passed where a row content slot is expected.
     */
    var lambda1: @Composable RowScope.() -> Unit =
        composableLambdaInstance(
            984415772,
            false,
            @Composable { it: RowScope ->
                BasketLabelComponent(
                    text = "3 achetés = 1 offert",
                    promoType = PromoType.PROMO,
                    modifier = Modifier.padding(16.dp),
                    simplifiedRendering = true,
                )
            },
        ) as @Composable RowScope.() -> Unit

    /**
     * Uses the same layout as lambda1 but switches to PromoType.RD with simplifiedRendering false,
     * so both the promo type and the rendering mode change between the two samples.
     */
    var lambda2: @Composable RowScope.() -> Unit =
        composableLambdaInstance(
            -1355237845,
            false,
            @Composable { it: RowScope ->
                BasketLabelComponent(
                    text = "10% cagnottés",
                    promoType = PromoType.RD,
                    modifier = Modifier.padding(16.dp),
                    simplifiedRendering = false,
                )
            },
        ) as @Composable RowScope.() -> Unit
}
