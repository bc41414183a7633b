/*
 * Renders a screen with a header that asks the user to choose a service, above a products area
 * that shows an error, a loading shimmer or a promoted product grid. All state is hoisted: the
 * caller passes products, loading and error flags and callbacks, and this code only picks what to
 * draw and forwards events. The header button calls onServiceClicked. Add-to-cart taps never reach
 * a cart; they call onNavigateToStoreService with false, null, false, false.
 */
package com.cysanex.fid.android.promotion.presentation.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.title_h4
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.domain.models.product.plp.ProductListElementModel
import com.cysanex.fid.android.promotion.R
import com.cysanex.fid.android.promotion.presentation.models.ProductsErrorState

@Composable
private fun HeaderServiceNoSetComponent(modifier: Modifier = Modifier, onClick: () -> Unit) {

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.promotion_no_service_description),
            color = DsColor.mainPrimary,
            textAlign = TextAlign.Center,
            style = title_h4,
        )

        // A Spacer gets its size here only from padding, so 4dp on every side leaves 8dp of
        // vertical gap.
        Spacer(modifier = Modifier.padding(4.dp))

        // A null contentDescription marks the image as decorative for accessibility services.
        // Padding comes before the size in the chain, so the image takes a 220 by 170 dp slot (140
        // + 2×40 by 90 + 2×40).
        Image(
            painter = painterResource(id = R.drawable.ds_ic_physical_store),
            contentDescription = null,
            modifier = Modifier
                .padding(40.dp)
                .width(140.dp)
                .height(90.dp),
            contentScale = ContentScale.Fit
        )

        // The button spans the column's width and passes the caller's onClick through unchanged.
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = DsColor.primary),
            content = { Text(stringResource(R.string.promotion_choose_magasin_button)) }
        )
    }
}


@Composable
fun PromotionServiceNotSetScreen(
    promoProducts: List<ProductPlp>,
    onServiceClicked: () -> Unit,
    isLoading: Boolean,
    favoriteIds: Set<String>? = emptySet(),
    productsErrorState: ProductsErrorState,
    shoppingList: ShoppingList? = null,
    onFavoriteClicked: (PlpItemData, Int) -> Unit,
    onProductClicked: (PlpItemData, Int) -> Unit,
    onRetryLoadingProducts: () -> Unit,
    onRetry: (() -> Unit)? = {},
    onSendViewItemsEvent: (List<ProductListElementModel>) -> Unit,
    onNavigateToStoreService: (isOpen24h: Boolean, currentMode: String?, isClick24Allowed: Boolean, isFid24h: Boolean) -> Unit
) {

    // The header is always shown, and the products area below it changes with the flags.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HeaderServiceNoSetComponent(Modifier.padding(16.dp), onServiceClicked)


        // Branch order sets priority: a visible error wins over loading. If isLoading is true and
        // productsErrorState.isVisible is also true, the error still shows. Only when both are
        // false does the product grid render. In the grid, a null favoriteIds becomes an empty
        // set, and a null onRetry makes the button do nothing.
        when {
            // Shown with network = false. Its retry calls onRetryLoadingProducts, not onRetry.
            productsErrorState.isVisible -> PromotionsErrorComponent(
                modifier = Modifier.padding(16.dp),
                network = false,
                onClick = onRetryLoadingProducts,
            )

            // The shimmer stands in for the product grid while products load.
            isLoading -> ProductCardsShimmerComponent(Modifier.padding(16.dp))

            else -> PromotionPlpComponent(
                products = promoProducts,
                isFullWidth = false,
                onFavoriteClicked = onFavoriteClicked,
                onAddToCartClicked = { _, _, _ ->
                    onNavigateToStoreService(false, null, false, false)
                },
                onProductClicked = onProductClicked,
                syncingFavoriteGtins = favoriteIds.orEmpty(),
                shoppingLists = shoppingList,
                onSendViewItemsEvent = onSendViewItemsEvent,
                onButtonClick = { onRetry?.invoke() }
            )
        }
    }
}


/**
 * With an empty list, no loading and no error, the preview reaches the grid branch and shows an
 * empty product area under the header.
 */
@Preview(showBackground = true)
@Composable
private fun ServiceNotSetScreenPreview() {
    PromotionServiceNotSetScreen(
        promoProducts = emptyList(),
        onServiceClicked = {},
        isLoading = false,
        productsErrorState = ProductsErrorState(false),
        shoppingList = null,
        onFavoriteClicked = { _, _ -> },
        onProductClicked = { _, _ -> },
        onRetryLoadingProducts = {},
        onSendViewItemsEvent = {},
        onNavigateToStoreService = { _, _, _, _ -> },
    )
}
