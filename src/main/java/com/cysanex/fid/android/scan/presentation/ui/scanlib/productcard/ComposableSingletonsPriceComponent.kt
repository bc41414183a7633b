/*
 * Builds three PriceComponent samples and wraps each one in a Material3 Surface through a second
 * lambda that passes the first as its content. Each inner lambda is declared before the wrapper
 * that references it. Object properties initialise in textual order, so a wrapper placed above its
 * content would read null.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.productcard

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.scan.domain.model.DiscountType

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsPriceComponent {
    val lambdaNeg653291957: @Composable (() -> Unit) =
        @Composable {
            PriceComponent(
                price = "37.95€",
                oldPrice = "39.90€",
                label = DiscountType.RI
            )
        }

    val lambdaNeg2116805882: @Composable (() -> Unit) =
        @Composable {
            Surface(content = lambdaNeg653291957)
        }

    val lambda467080390: @Composable (() -> Unit) =
        @Composable {
            // This is the only sample that passes discountData, a string separate from the price
            // pair, here together with DiscountType.RD.
            PriceComponent(
                price = "37.95€",
                oldPrice = "39.90€",
                discountData = "1,75€ economisé",
                label = DiscountType.RD
            )
        }

    val lambdaNeg996433535: @Composable (() -> Unit) =
        @Composable {
            Surface(content = lambda467080390)
        }

    val lambdaNeg1410321241: @Composable (() -> Unit) =
        @Composable {
            // label is null here, which makes this the sample that passes no DiscountType at all.
            PriceComponent(
                price = "37.95€",
                oldPrice = "39.90€",
                label = null
            )
        }

    val lambda465387340: @Composable (() -> Unit) =
        @Composable {
            Surface(content = lambdaNeg1410321241)
        }
}
