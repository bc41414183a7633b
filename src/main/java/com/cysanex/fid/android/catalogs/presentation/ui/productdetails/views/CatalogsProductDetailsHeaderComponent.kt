/*
 * Renders the product details top bar: a back control with an empty title, one favorite icon, and
 * trailing spacing. The icon's filled or outlined look follows isInFavorite. A tap passes the
 * product and its favorite state from before the tap, so the caller decides the new state. Two
 * previews show the enabled-favorited and disabled-unfavorited states with no product.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.design.components.compose.m3.ActionIcon
import com.cysanex.fid.android.design.components.compose.m3.NavigationActionHeader
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.product.Product
import resources.R

/**
 * Holds no state of its own: the favorite state and whether the icon is enabled come from the
 * caller. Both callbacks default to no-ops, so the previews can leave them out.
 */
@Composable
internal fun CatalogsProductDetailsHeaderComponent(
    enabledAction: Boolean,
    isInFavorite: Boolean,
    product: Product?,
    onFavoriteClicked: (Product, Boolean) -> Unit = { _, _ -> },
    onBackPressed: () -> Unit = {}
) {

    // The filled heart means favorited and the outline means not favorited, so the icon updates
    // when the caller passes a new isInFavorite.
    val drawableId: Int = if (isInFavorite) {
        R.drawable.ds_ic_like_fill
    } else {
        R.drawable.ds_ic_like_outline
    }

    NavigationActionHeader(
        title = "",
        onNavigationClicked = onBackPressed,
        navigationDescription = stringResource(R.string.accessibility_return_to_previous_page),
        actions = {
            ActionIcon(
                icon = painterResource(drawableId),
                enabled = enabledAction,
                contentDescription = stringResource(R.string.accessibility_product_add_to_fav),
                onClick = {
                    product?.let { Product ->
                        onFavoriteClicked.invoke(Product, isInFavorite)
                    }
                }
            )
            Spacer(modifier = Modifier.width(Dimension2.space16))
        }
    )

}

/**
 * Enabled and favorited, but the product is null, so tapping the icon calls nothing.
 */
@Preview(showBackground = true)
@Composable
private fun CatalogsProductDetailsHeaderComponentPreview(){
    oneAppThemeM3 {
        CatalogsProductDetailsHeaderComponent(
            enabledAction = true,
            isInFavorite = true,
            product = null

        )
    }
}
/**
 * Disabled and not favorited, so this preview shows the outline icon.
 */
@Preview(showBackground = true)
@Composable
private fun CatalogsProductDetailsHeaderComponentPreview2(){
    oneAppThemeM3 {
        CatalogsProductDetailsHeaderComponent(
            enabledAction = false,
            isInFavorite = false,
            product = null

        )
    }
}
