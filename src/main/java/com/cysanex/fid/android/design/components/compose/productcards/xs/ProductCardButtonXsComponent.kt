/*
 * Maps a basket state to the small action drawn on a product card: a quantity control, a
 * substitute action, a loading indicator, or nothing. onClick reaches only the quantity and
 * substitute renderings. Each preview renders one state inside RowPreview, with the default no-op
 * click handler.
 */
package com.cysanex.fid.android.design.components.compose.productcards.xs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.design.components.compose.add_to_cart.AddToCartLoading
import com.cysanex.fid.android.design.components.compose.add_to_cart.AddToCartXsComponent
import com.cysanex.fid.android.design.components.compose.add_to_cart.SubstituteComponent
import com.cysanex.fid.android.design.components.compose.preview.RowPreview

@Composable
@Preview
private fun ButtonXsComponentPreviewInBasket0() {
    RowPreview {
        // Previews the in-basket state with quantity 0, which still takes the quantity branch
        // rather than the not-in-basket one.
        ProductCardButtonXsComponent(
            basketModel = BasketModel.InBasket(0),
            modifier = Modifier
        )
    }
}

@Composable
@Preview
private fun ButtonXsComponentPreviewInBasket5() {
    RowPreview {
        ProductCardButtonXsComponent(
            basketModel = BasketModel.InBasket(5),
            modifier = Modifier
        )
    }
}

@Composable
@Preview
private fun ButtonXsComponentPreviewLoading() {
    RowPreview() {
        ProductCardButtonXsComponent(
            basketModel = BasketModel.Loading.INSTANCE,
            modifier = Modifier
        )
    }
}

@Composable
@Preview
private fun ButtonXsComponentPreviewSubstitute() {
    RowPreview {
        ProductCardButtonXsComponent(
            basketModel = BasketModel.SubstituteBasket.INSTANCE,
            modifier = Modifier
        )
    }
}

/**
 * onClick defaults to a no-op, so callers that only display the state need not pass a handler.
 */
@Composable
fun ProductCardButtonXsComponent(
    basketModel: BasketModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // InBasket is matched by type because it carries a quantity; the other states are compared by
    // equality against their INSTANCE objects.
    when (basketModel) {
        is BasketModel.InBasket -> {
            AddToCartXsComponent(
                modifier = modifier,
                quantity = basketModel.quantity,
                onClick = onClick,
            )
        }
        BasketModel.SubstituteBasket.INSTANCE -> {
            SubstituteComponent(
                modifier = modifier,
                onClick = onClick,
            )
        }
        // The loading rendering gets no onClick, so taps during loading are not forwarded from
        // here.
        BasketModel.Loading.INSTANCE -> {
            AddToCartLoading(
                modifier = modifier
            )
        }
        // Not-in-basket draws nothing, and the else branch likewise draws nothing for any other
        // BasketModel value.
        BasketModel.NotInBasket.INSTANCE ->{ }
        else -> {
        }
    }
}
