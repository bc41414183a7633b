/*
 * Renders a product card's 40dp action row: one cart control chosen from an AddToCartState, then
 * an optional favorite toggle. The composable holds no state of its own. It reads basketModel and
 * the favorite flags, and forwards clicks through the lambda parameters, which default to no-ops.
 * The previews below render it once per shown cart state and leave the other arguments at their
 * defaults.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.add_to_cart.ProductCardAddToBasketButtonNotEnable
import com.cysanex.fid.android.design.components.compose.add_to_cart.ProductCardNalSeeButton
import com.cysanex.fid.android.design.components.compose.add_to_cart.ProductCardSAddToCartMoreOrLessComponent
import com.cysanex.fid.android.design.components.compose.add_to_cart.ProductCardSubstitutionButton
import com.cysanex.fid.android.design.components.compose.add_to_favorite.addToFavoriteBlueComponent
import com.cysanex.fid.android.design.components.compose.productcards.s.AddToCartState

/**
 * Every cart control except the Hidden one is given 70% of the row's incoming max width through
 * fillMaxWidth(0.7f). The favorite button follows it after 10dp of start padding.
 */
@Composable
fun NewProductCardsButtonComponent(
    modifier: Modifier = Modifier,
    basketModel: AddToCartState,
    isFavorite: Boolean = false,
    isFavoriteLoading: Boolean = false,
    showFavoriteButton: Boolean = true,
    onAddToCartClick: (quantity: Int) -> Unit = {},
    onFavoriteClick: () -> Unit = {},
    onSeeMoreClick: () -> Unit = {},
    onSubstituteClick: () -> Unit = {}
) {

    // The caller's modifier gets a 40dp height added, and children are centered vertically and
    // packed from the start.
    Row(
        modifier.height(40.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {


        // Exactly one cart control is emitted for each listed state. Any other state reaches else
        // and draws nothing, so the favorite button then sits alone at the row start.
        when (basketModel) {
            AddToCartState.Hidden -> {
                ProductCardAddToBasketButtonNotEnable()
            }

            is AddToCartState.ProductCardButtonSize -> {
                // Quantity and maximum come straight from the state, and whatever Int the
                // component reports is forwarded unchanged to onAddToCartClick.
                ProductCardSAddToCartMoreOrLessComponent(
                    modifier = Modifier.fillMaxWidth(0.7f),
                    quantity = basketModel.quantity,
                    maximumQuantity = basketModel.maxQuantity,
                    onAddToCartClick = { onAddToCartClick(it) }
                )
            }

            AddToCartState.Loading -> {
                // This is the same control as the quantity state, but with isLoading set and no
                // quantity or callback, so the component's own defaults fill those in.
                ProductCardSAddToCartMoreOrLessComponent(
                    modifier = Modifier.fillMaxWidth(0.7f),
                    isLoading = true
                )
            }

            AddToCartState.SeeMore -> {
                ProductCardNalSeeButton(
                    modifier = Modifier.fillMaxWidth(0.7f),
                    seeMoreClick = onSeeMoreClick
                )
            }

            AddToCartState.Substitution -> {
                ProductCardSubstitutionButton(
                    modifier = Modifier.fillMaxWidth(0.7f),
                    onSubtitutionClick = onSubstituteClick
                )
            }

            else -> {}
        }

        // onFavoriteClick is passed positionally after named arguments, which Kotlin accepts only
        // while the named ones sit in their declared positions.
        if (showFavoriteButton)
            addToFavoriteBlueComponent(
                active = isFavorite,
                modifier = Modifier.padding(start = 10.dp),
                isLoading = isFavoriteLoading,
                onFavoriteClick
            )


    }
}

@Preview
@Composable
private fun NewProductCardsButtonLoadingComponentPreview() {
    NewProductCardsButtonComponent(
        modifier = Modifier,
        basketModel = AddToCartState.Loading,
    )
}

@Preview
@Composable
private fun NewProductCardsButtonQuantityComponentPreview() {
    // Quantity 5 of a maximum of 50 previews the filled quantity control.
    NewProductCardsButtonComponent(
        modifier = Modifier,
        basketModel = AddToCartState.ProductCardButtonSize(
            maxQuantity = 50,
            quantity = 5
        )
    )
}

@Preview
@Composable
private fun NewProductCardsButtonQuantityNullComponentPreview() {
    // Quantity 0 of a maximum of 50 previews the quantity control with nothing in the basket yet.
    NewProductCardsButtonComponent(
        modifier = Modifier,
        basketModel = AddToCartState.ProductCardButtonSize(
            maxQuantity = 50,
            quantity = 0
        )
    )
}

@Preview
@Composable
private fun NewProductCardsButtonSeeMoreComponentPreview() {
    // The trailing comma leaves every later parameter at its default, so the favorite button shows
    // inactive.
    NewProductCardsButtonComponent(
        modifier = Modifier,
        basketModel = AddToCartState.SeeMore,

        )
}

@Preview
@Composable
private fun NewProductCardsButtonSubstitutionComponentPreview() {
    NewProductCardsButtonComponent(
        modifier = Modifier,
        basketModel = AddToCartState.Substitution,

        )
}
