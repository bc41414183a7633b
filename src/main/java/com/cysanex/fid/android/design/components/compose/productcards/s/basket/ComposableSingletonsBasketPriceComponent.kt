/*
 * Builds three BasketPriceComponent samples that vary the promo type and whether recyclable text
 * is given, and pairs each with a lambda that hosts it in a Material3 Surface. Each wrapper reads
 * its partner property when it composes, not when the object initializes, so declaration order
 * does not matter. Because the properties are vars, reassigning lambda1, lambda3 or lambda5 also
 * changes what its wrapper shows.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s.basket

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.cysanex.fid.android.domain.models.offer.PromoType

// Shared preview content for BasketPriceComponent; even lambdas wrap the previous one in a Surface.
internal object ComposableSingletonsBasketPriceComponent {
    var lambda1: @Composable () -> Unit =
        composableLambdaInstance(
            -1038763959,
            false,
            @Composable {
                // The PROMO case passes both price and oldPrice.
                BasketPriceComponent(
                    price = "37.95€",
                    oldPrice = "39.90€",
                    promoType = PromoType.PROMO,
                )
            },
        ) as @Composable () -> Unit

    var lambda2: @Composable () -> Unit =
        composableLambdaInstance(
            878145284,
            false,
            @Composable {
                // Surface applies the theme's background and content colours, so lambda1 appears
                // as it would on a themed surface rather than on a bare canvas.
                Surface(content = lambda1)
            },
        ) as @Composable () -> Unit

    var lambda3: @Composable () -> Unit =
        composableLambdaInstance(
            -1395609432,
            false,
            @Composable {
                // This is the only sample that sets recyclable, paired here with PromoType.RD.
                BasketPriceComponent(
                    price = "37.95€",
                    oldPrice = "39.90€",
                    recyclable = "1,75€ economisé",
                    promoType = PromoType.RD,
                )
            },
        ) as @Composable () -> Unit

    var lambda4: @Composable () -> Unit =
        composableLambdaInstance(
            -1445860403,
            false,
            @Composable {
                // Hosts lambda3 in a Surface so the recyclable variant can be checked against
                // themed colours.
                Surface(content = lambda3)
            },
        ) as @Composable () -> Unit

    var lambda5: @Composable () -> Unit =
        composableLambdaInstance(
            1100181297,
            false,
            @Composable {
                // promoType is null here, covering the nullable path while an oldPrice is still
                // supplied.
                BasketPriceComponent(
                    price = "37.95€",
                    oldPrice = "39.90€",
                    promoType = null,
                )
            },
        ) as @Composable () -> Unit

    var lambda6: @Composable () -> Unit =
        composableLambdaInstance(
            -457598804,
            false,
            @Composable {
                // Hosts the null-promo sample in a Surface, matching the other two wrappers.
                Surface(content = lambda5)
            },
        ) as @Composable () -> Unit
}
