/*
 * Supplies slot lambdas and one lambda that assembles two ProductCardSBaseComponent cards from
 * them by reference. The first card combines PriceComponent with a unit price, an empty basket and
 * an empty discount slot. The second combines PriceDefaultSmall with a basket already holding one
 * item. A Glide failure lambda draws the missing-image vector from the design-system resources.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.productcard

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.components.compose.PriceDefaultSmall
import com.cysanex.fid.android.design.components.compose.add_to_cart.BasketAddToCartComponent
import com.cysanex.fid.android.scan.domain.model.DiscountType
import com.skydoves.landscapist.glide.GlideImageState

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsProductCardSBaseComponent {
    /**
     * Empty composable body; it emits nothing when invoked.
     */
    val lambda1557915381: @Composable (() -> Unit) =
        @Composable {
        }

    /**
     * The GlideImageState.Failure argument is ignored, so every failure shows the same icon. A
     * null contentDescription leaves the image without an accessibility label.
     */
    val lambdaNeg874480970: @Composable (BoxScope.(GlideImageState.Failure) -> Unit) =
        @Composable {
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ds_ic_missing_image),
                contentDescription = null
            )
        }

    val lambdaNeg703377637: @Composable (() -> Unit) =
        @Composable {
            PriceComponent(
                price = "37.95€",
                oldPrice = "39.95€",
                label = DiscountType.RD,
                isUnitPrice = true
            )
        }

    /**
     * Empty basket against maxStock 3; lambdaNeg307650107 below is the same with one item in the
     * basket.
     */
    val lambdaNeg534126052: @Composable (() -> Unit) =
        @Composable {
            BasketAddToCartComponent(
                itemsInBasket = 0,
                maxStock = 3,
                onAdd = {},
            )
        }

    /**
     * Passed as the discount slot of the first card, so that slot is filled but draws nothing.
     */
    val lambdaNeg364874467: @Composable (() -> Unit) =
        @Composable {
        }

    val lambda250333956: @Composable (() -> Unit) =
        @Composable {
            // The arguments are positional, so reordering PriceDefaultSmall's parameters would
            // silently change which flag receives false and which receives true.
            PriceDefaultSmall("37.95€", false, true)
        }

    val lambdaNeg307650107: @Composable (() -> Unit) =
        @Composable {
            BasketAddToCartComponent(
                itemsInBasket = 1,
                maxStock = 3,
                onAdd = {},
            )
        }

    /**
     * Declared after every slot lambda it references; moving it above them would hand null slots
     * to the cards during object initialisation.
     */
    val lambda1448141041: @Composable (RowScope.() -> Unit) =
        @Composable {
            ProductCardSBaseComponent(
                modifier = Modifier,
                title = "Title Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                imageUri = Uri.EMPTY,
                packaging = "packaging",
                origin = "FRANCE",
                isStackedLayout = true,
                price = lambdaNeg703377637,
                addToCart = lambdaNeg534126052,
                discount = lambdaNeg364874467
            )
            // This card omits modifier and discount, so the component's defaults decide both.
            ProductCardSBaseComponent(
                title = "Title Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                imageUri = Uri.EMPTY,
                packaging = "packaging",
                origin = "FRANCE",
                isStackedLayout = true,
                price = lambda250333956,
                addToCart = lambdaNeg307650107
            )
        }
}
