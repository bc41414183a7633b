/*
 * Supplies the slot contents for a two-card BasketProductCardSBaseComponent sample. The price,
 * add-to-cart and label lambdas are defined separately and passed by reference into lambda8, which
 * renders both cards inside a row. The first card gets a PriceXsComponent, a cart button at
 * quantity 0 and a PROMO label. The second gets priceDefaultSmall, a cart button at quantity 1 and
 * no labels argument. lambda1 is an empty slot, and lambda2 fills a Glide image-failure slot
 * rather than the preview row.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s.basket

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import app.design.config.R
import com.cysanex.fid.android.design.components.compose.add_to_cart.BasketAddToCartComponent
import com.cysanex.fid.android.design.components.compose.productcards.xs.PriceXsComponent
import com.cysanex.fid.android.design.components.compose.priceDefaultSmall
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.skydoves.landscapist.glide.GlideImageState

// Shared content lambdas for BasketProductCardSBaseComponent and its preview.
internal object ComposableSingletonsBasketProductCardSBaseComponent {
    /**
     * Renders nothing. It can fill any () -> Unit slot that must be given but should stay empty.
     */
    var lambda1: @Composable () -> Unit =
        composableLambdaInstance(
            1791292971,
            false,
            @Composable {},
        ) as @Composable () -> Unit

    // Image failure slot: loads the missing-image vector.
    var lambda2: @Composable BoxScope.(GlideImageState.Failure) -> Unit =
        composableLambdaInstance(
            1761129255,
            false,
            @Composable { it: BoxScope, error: GlideImageState.Failure ->
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ds_ic_missing_image),
                    contentDescription = null,
                )
            },
        ) as @Composable BoxScope.(GlideImageState.Failure) -> Unit

    /**
     * The first card's price slot sets isPromotional and passes an oldPrice of 39.95 against
     * 37.95, covering the promotional path of PriceXsComponent.
     */
    var lambda3: @Composable () -> Unit =
        composableLambdaInstance(
            -1640952395,
            false,
            @Composable {
                PriceXsComponent(
                    price = "37.95€",
                    oldPrice = "39.95€",
                    promoType = PromoType.PROMO,
                    simplifiedRendering = false,
                    isPromotional = true,
                )
            },
        ) as @Composable () -> Unit

    var lambda4: @Composable () -> Unit =
        composableLambdaInstance(
            -982569516,
            false,
            @Composable {
                // quantityInBasket 0 with stockLimit 3 shows the button before anything is in the
                // basket.
                BasketAddToCartComponent(
                    quantityInBasket = 0,
                    stockLimit = 3,
                    onClick = {},
                )
            },
        ) as @Composable () -> Unit

    var lambda5: @Composable () -> Unit =
        composableLambdaInstance(
            -1521223866,
            false,
            @Composable {
                // Uses the same PROMO text as the standalone label preview, but without its 16dp
                // padding modifier.
                BasketLabelComponent(
                    text = "3 achetés = 1 offert",
                    promoType = PromoType.PROMO,
                )
            },
        ) as @Composable () -> Unit

    var lambda6: @Composable () -> Unit =
        composableLambdaInstance(
            285298924,
            false,
            @Composable {
                // The two booleans are passed by position, so their meaning depends on the
                // parameter order of priceDefaultSmall. Check its signature before changing or
                // reordering them.
                priceDefaultSmall(
                    price = "37.95€",
                    false,
                    true,
                )
            },
        ) as @Composable () -> Unit

    var lambda7: @Composable () -> Unit =
        composableLambdaInstance(
            1631053131,
            false,
            @Composable {
                // quantityInBasket 1 under the same stockLimit of 3 shows the button once an item
                // is already in the basket, in contrast to lambda4.
                BasketAddToCartComponent(
                    quantityInBasket = 1,
                    stockLimit = 3,
                    onClick = {},
                )
            },
        ) as @Composable () -> Unit

    /**
     * The row body reads lambda3 to lambda7 each time it composes, so replacing any of those vars
     * changes the cards shown here.
     */
    var lambda8: @Composable RowScope.() -> Unit =
        composableLambdaInstance(
            -1761404522,
            false,
            @Composable { it: RowScope ->
                BasketProductCardSBaseComponent(
                    modifier = Modifier,
                    title = "Title Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                    imageUrl = "https://media.shop.example/medias/29a4172d710e344587e627308f3b7d49/p_200x200/08003340073545-c1n1-s28.jpg",
                    packaging = "packaging",
                    originCountry = "FRANCE",
                    isSelected = true,
                    price = lambda3,
                    addToCart = lambda4,
                    labels = lambda5,
                )
                // The second card omits modifier and labels, so it relies on the component's
                // default values for both.
                BasketProductCardSBaseComponent(
                    title = "Title Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                    imageUrl = "https://media.shop.example/medias/29a4172d710e344587e627308f3b7d49/p_200x200/08003340073545-c1n1-s28.jpg",
                    packaging = "packaging",
                    originCountry = "FRANCE",
                    isSelected = true,
                    price = lambda6,
                    addToCart = lambda7,
                )
            },
        ) as @Composable RowScope.() -> Unit
}
