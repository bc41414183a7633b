/*
 * A selectable row for a similar product: a checkbox shows the item's state, followed by a compact
 * product card with its basket button hidden. The checkbox has no change handler, so it only
 * displays state, and selection is handled by the caller through onClick. Any state other than
 * Unselected shows as checked, and InBasket also disables the checkbox.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.shared.shopperagent.presentation.component.model.ShopperAgentSimilarProductUiModel
import com.cysanex.fid.android.shared.shopperagent.presentation.component.model.ShopperAgentSimilarProductsState

@Composable
fun ShopperAgentSimilarProductsItemList(
    modifier: Modifier = Modifier,
    item: ShopperAgentSimilarProductUiModel,
    onClick: () -> Unit = {},
) {
    // The whole row is clickable, so a tap anywhere, including on the checkbox, reaches onClick.
    Row(
        modifier = modifier
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Products already in the basket are shown checked but cannot be toggled
        Checkbox(
            checked = item.state != ShopperAgentSimilarProductsState.Unselected,
            onCheckedChange = null,
            enabled = item.state != ShopperAgentSimilarProductsState.InBasket
        )
        // The card gets the same onClick as the row, so tapping the card triggers the same action.
        BasketShopperAgentProductCardSComponent(
            modifier = Modifier,
            model = item.model,
            isAdding = false,
            isBasketButtonVisible = false,
            onClick = onClick,
        )
    }
}

/**
 * With the Selected state, the preview shows the checkbox checked and enabled.
 */
@Preview(showBackground = true)
@Composable
private fun ShopperAgentSimilarProductsItemListPreview() {
    OneAppThemeM3 {
        ShopperAgentSimilarProductsItemList(
            modifier = Modifier,
            item = ShopperAgentSimilarProductUiModel(
                model = productsListSEntity,
                state = ShopperAgentSimilarProductsState.Selected
            )
        )
    }
}
