/*
 * Builds the product details top bar: a back navigation action, then one favorite icon followed by
 * trailing spacing. The icon reflects isInFavorite, and a click reports the product with its
 * favorite state at click time, leaving the caller to work out the new state. Clicks do nothing
 * while product is null.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.R as AppR
import com.cysanex.fid.android.design.components.compose.m3.ActionIcon
import com.cysanex.fid.android.design.components.compose.m3.NavigationActionHeader
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.product.Product

/**
 * Product details header
 */
@Composable
fun ProductAlDetailsHeaderComponent(
    enabledAction: Boolean,
    isInFavorite: Boolean,
    product: Product? = null,
    onFavoriteClicked: (Product, Boolean) -> Unit = { _, _ -> },
    onBackPressed: () -> Unit= {},
) {
    // Filled heart when already a favorite, outline otherwise; the icon only mirrors the flag
    // passed in and keeps no state of its own.
    val drawableId = if (isInFavorite) { AppR.drawable.ds_ic_like_fill }
        else { AppR.drawable.ds_ic_like_outline}

    // An empty title leaves the header with only navigation and actions.
    NavigationActionHeader(
        title = String(),
        onNavigationClicked = onBackPressed,
        navigationDescription = stringResource(AppR.string.accessibility_return_to_previous_page),
        actions = {
            ActionIcon(
                icon = painterResource(drawableId),
                enabled = enabledAction,
                contentDescription = stringResource(AppR.string.accessibility_product_add_to_fav),
                onClick = {
                    product?.also {
                        // Passes the state from before the click, so true means the product is
                        // currently a favorite.
                        onFavoriteClicked.invoke(it, isInFavorite)
                    }
                }
            )
            Spacer(modifier = Modifier.width(Dimension2.instance.space16))
        }
    )
}

/**
 * Disabled, not-favorite preview; with no product, a click would be ignored anyway.
 */
@Preview(showBackground = true)
@Composable
private fun CatalogsProductDetailsHeaderComponentPreview() {
    oneAppThemeM3 {
        ProductAlDetailsHeaderComponent(
            enabledAction = false,
            isInFavorite = false
        )
    }
}
/**
 * Enabled, favorite preview showing the filled icon.
 */
@Preview(showBackground = true)
@Composable
private fun CatalogsProductDetailsHeaderComponentPreview2() {
    oneAppThemeM3 {
        ProductAlDetailsHeaderComponent(
            enabledAction = true,
            isInFavorite = true
        )
    }
}
