/*
 * Provides three preview bodies. One is a row of four basketProductCardSComponentWithDetails
 * samples, and the other two show one sample each of unavailableProductComponent and
 * unavailableProductForSubstitutionComponent. The four cards share the same title, image and
 * unitPriceRef, but vary promo type, loading flag, basket quantity, promo label, expansion and
 * rendering mode. Every callback, including each card's trailing lambda, is an empty block, so the
 * previews show state without reacting to input.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s.basket

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.domain.models.offer.PromoType

// Shared preview content for BasketProductCardSComponent.
internal object ComposableSingletonsBasketProductCardSComponent {
    /**
     * The RowScope receiver lets this fill a row's content slot, and the four cards are emitted
     * into that row in declaration order.
     */
    var lambda1: @Composable RowScope.() -> Unit =
        composableLambdaInstance(
            -1239925708,
            false,
            @Composable { it: RowScope ->
                basketProductCardSComponentWithDetails(
                    modifier = Modifier,
                    title = "Title Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                    imageUrl = "https://media.shop.example/medias/29a4172d710e344587e627308f3b7d49/p_200x200/08003340073545-c1n1-s28.jpg",
                    price = 37.95,
                    unitPriceRef = "france",
                    promoType = PromoType.TA,
                    isLoading = true,
                    packaging = "le flacon de 51g",
                    oldPrice = 37.95,
                    onQuantityChange = {},
                ) {}
                // The fullest case: 5 items in the basket, a promo label and initiallyExpanded
                // true, so the expanded state shows without any interaction. It is still loading.
                basketProductCardSComponentWithDetails(
                    modifier = Modifier,
                    title = "Title Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                    imageUrl = "https://media.shop.example/medias/29a4172d710e344587e627308f3b7d49/p_200x200/08003340073545-c1n1-s28.jpg",
                    price = 37.95,
                    unitPriceRef = "france",
                    promoType = PromoType.PROMO,
                    quantityInBasket = 5,
                    promoLabel = "3 achetés = 1 offert",
                    initiallyExpanded = true,
                    isLoading = true,
                    packaging = "la barquette de 1,45Kg",
                    oldPrice = 39.9,
                    onQuantityChange = {},
                ) {}
                // RD with simplifiedRendering true and no oldPrice or isLoading argument, so those
                // two fall back to the function's defaults.
                basketProductCardSComponentWithDetails(
                    modifier = Modifier,
                    title = "Title Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                    imageUrl = "https://media.shop.example/medias/29a4172d710e344587e627308f3b7d49/p_200x200/08003340073545-c1n1-s28.jpg",
                    price = 37.95,
                    unitPriceRef = "france",
                    promoType = PromoType.RD,
                    promoLabel = "10% cagnottés",
                    simplifiedRendering = true,
                    packaging = "le bocal de 185g",
                    onQuantityChange = {},
                ) {}
                // PROMO with isLoading explicitly false and oldPrice 39.9 against price 37.95, a
                // gap of 1.95.
                basketProductCardSComponentWithDetails(
                    modifier = Modifier,
                    title = "Title Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                    imageUrl = "https://media.shop.example/medias/29a4172d710e344587e627308f3b7d49/p_200x200/08003340073545-c1n1-s28.jpg",
                    price = 37.95,
                    unitPriceRef = "france",
                    promoType = PromoType.PROMO,
                    isLoading = false,
                    packaging = "la boite de 275g",
                    oldPrice = 39.9,
                    onQuantityChange = {},
                ) {}
            },
        ) as @Composable RowScope.() -> Unit

    var lambda2: @Composable () -> Unit =
        composableLambdaInstance(
            2021545489,
            false,
            @Composable {
                // The unavailable card takes only a removal callback, which is left empty here.
                unavailableProductComponent(
                    imageUrl = "https://media.shop.example/medias/29a4172d710e344587e627308f3b7d49/p_200x200/08003340073545-c1n1-s28.jpg",
                    title = "Title Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                    onRemoveProduct = {},
                )
            },
        ) as @Composable () -> Unit

    var lambda3: @Composable () -> Unit =
        composableLambdaInstance(
            -1550821669,
            false,
            @Composable {
                // The substitution variant receives packaging and an already formatted unitPrice
                // string, and no callback.
                unavailableProductForSubstitutionComponent(
                    imageUrl = "https://media.shop.example/medias/29a4172d710e344587e627308f3b7d49/p_200x200/08003340073545-c1n1-s28.jpg",
                    title = "Title Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                    packaging = "le flacon de 51g",
                    unitPrice = "1,50 € / 100g",
                )
            },
        ) as @Composable () -> Unit
}
