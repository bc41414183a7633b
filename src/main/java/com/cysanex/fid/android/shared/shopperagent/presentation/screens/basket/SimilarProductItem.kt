/*
 * Shows one similar product as a checkbox beside its name and price, and reports taps to the
 * caller with the UI model unchanged. The checkbox only mirrors the state it is given, so the
 * display changes only once the caller supplies a new state.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.screens.basket

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.shared.products.extensions.getDiscountDisplayed
import com.cysanex.fid.android.shared.products.extensions.getDisplayablePrice
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed
import com.cysanex.fid.android.shared.shopperagent.presentation.component.ShopperAgentPriceComponent
import com.cysanex.fid.android.shared.shopperagent.presentation.component.model.ShopperAgentSimilarProductUiModel
import com.cysanex.fid.android.shared.shopperagent.presentation.component.model.ShopperAgentSimilarProductsState
import com.cysanex.fid.android.shared_core.extension.formatAsEuros

/**
 * One similar product, the whole row a tap target: checked unless unselected, a product already in
 * the basket shown checked and not toggled; a divider follows every row but the last of [itemCount].
 */
@Composable
internal fun SimilarProductItem(
    index: Int,
    itemCount: Int,
    similarProduct: ShopperAgentSimilarProductUiModel,
    onClick: (ShopperAgentSimilarProductUiModel) -> Unit,
) {
    val product = similarProduct.model.product
    val offer = product.getOfferDisplayed()
    // clickable sits on the outer column, so the divider below the row is part of the tap target
    // too. The click is not tied to the state, so onClick is called for every state.
    Column(modifier = Modifier.fillMaxWidth().clickable { onClick(similarProduct) }) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With onCheckedChange set to null the checkbox is display-only and taps fall through
            // to the row. enabled = false for InBasket only greys it out.
            Checkbox(
                checked = similarProduct.state != ShopperAgentSimilarProductsState.Unselected,
                onCheckedChange = null,
                enabled = similarProduct.state != ShopperAgentSimilarProductsState.InBasket,
            )
            // weight(1f) lets the name and price fill the width left after the checkbox.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = product.name)
                // With no displayed offer, the price is built from a null price, the discount type
                // is null, and enabled is false.
                ShopperAgentPriceComponent(
                    price = offer?.getDisplayablePrice().formatAsEuros(),
                    type = offer?.getDiscountDisplayed()?.type,
                    enabled = offer != null,
                )
            }
        }
        // index is zero-based against itemCount. With 3 items, indices 0 and 1 get a divider and 2
        // does not. An itemCount of 0 or 1 draws none.
        if (index < itemCount - 1) {
            HorizontalDivider(color = DsColor.borderMainPrimary)
        }
    }
}
