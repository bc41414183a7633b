/*
 * Lays out a product card's action area as a centered column: an optional favorite toggle on top,
 * then one add-to-cart control picked from the AddToCartState it is given. The component holds no
 * state of its own; the caller supplies the basket state, the favorite flags and every click
 * handler. Each handler is passed straight to the child that uses it. The private previews render
 * the empty-basket, five-item, substitution and loading states, each with the favorite button
 * shown and not favorited.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.add_to_cart.AddToCartLoading
import com.cysanex.fid.android.design.components.compose.add_to_cart.AddToCartXsComponent
import com.cysanex.fid.android.design.components.compose.add_to_cart.SeeButtonComponent
import com.cysanex.fid.android.design.components.compose.add_to_cart.SubstituteComponent
import com.cysanex.fid.android.design.components.compose.add_to_favorite.addToFavoriteComponent
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import androidx.compose.ui.tooling.preview.Preview

/**
 * Every preview fills the row width and changes only basketModel, so the previews differ only in
 * the bottom control.
 */
@Preview
@Composable
private fun ButtonSComponentPreviewInBasket0() {
    RowPreview {
        ProductCardButtonSComponent(
            modifier = Modifier.fillMaxWidth(),
            basketModel = AddToCartState.ProductCardButtonSize(BasketQuantity.empty()),
            isFavorite = false,
            isFavoriteLoading = false,
            showFavoriteButton = true
        )
    }
}

@Preview
@Composable
private fun ButtonSComponentPreviewInBasket5() {
    RowPreview {
        ProductCardButtonSComponent(
            modifier = Modifier.fillMaxWidth(),
            basketModel = AddToCartState.ProductCardButtonSize(BasketQuantity(5u)),
            isFavorite = false,
            isFavoriteLoading = false,
            showFavoriteButton = true
        )
    }
}

@Preview
@Composable
private fun ButtonSComponentPreviewSubstitute() {
    RowPreview {
        ProductCardButtonSComponent(
            modifier = Modifier.fillMaxWidth(),
            basketModel = AddToCartState.Substitution,
            isFavorite = false,
            isFavoriteLoading = false,
            showFavoriteButton = true
        )
    }
}

@Preview
@Composable
private fun ButtonSComponentPreviewLoading() {
    RowPreview {
        ProductCardButtonSComponent(
            modifier = Modifier.fillMaxWidth(),
            basketModel = AddToCartState.Loading,
            isFavorite = false,
            isFavoriteLoading = false,
            showFavoriteButton = true
        )
    }
}

/**
 * Only basketModel is required; every callback defaults to a no-op, so a control still renders but
 * does nothing when clicked unless the caller passes a handler.
 */
@Composable
fun ProductCardButtonSComponent(
    basketModel: AddToCartState,
    modifier: Modifier = Modifier,
    isFavorite: Boolean = false,
    isFavoriteLoading: Boolean = false,
    showFavoriteButton: Boolean = true,
    onAddToCartClick: () -> Unit = {},
    onFavoriteClick: () -> Unit = {},
    onSeeMoreClick: () -> Unit = {},
    onSubstituteClick: () -> Unit = {}
) {
    // The 16.dp gap appears only when both children render; with the favorite button off or the
    // state Hidden, the column holds one child or none.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When false, isFavorite, isFavoriteLoading and onFavoriteClick have no effect.
        if (showFavoriteButton) {
            // The caller's modifier goes only to the column, not to this button.
            addToFavoriteComponent(
                isFavorite = isFavorite,
                modifier = Modifier,
                isFavoriteLoading = isFavoriteLoading,
                onFavoriteClick = onFavoriteClick
            )
        }

        // Each branch uses at most one of the four cart-related callbacks; for example,
        // Substitution wires only onSubstituteClick, so onAddToCartClick and onSeeMoreClick go
        // unused in that state.
        when (basketModel) {
            is AddToCartState.ProductCardButtonSize -> {
                // The quantity is passed through unchanged; the previews use
                // BasketQuantity.empty() and BasketQuantity(5u) to show both cases.
                AddToCartXsComponent(
                    basketQuantity = basketModel.quantity,
                    onAddToCartClick = onAddToCartClick
                )
            }

            AddToCartState.Substitution -> {
                SubstituteComponent(onSubstituteClick = onSubstituteClick)
            }

            AddToCartState.SeeMore -> {
                SeeButtonComponent(onSeeClick = onSeeMoreClick)
            }

            AddToCartState.Hidden -> {
                // Nothing to show
            }

            AddToCartState.Loading -> {
                // The loading indicator does not get the caller's modifier.
                AddToCartLoading(
                    modifier = Modifier
                )
            }

            else -> {
                // Any other state shows nothing
            }
        }
    }
}
