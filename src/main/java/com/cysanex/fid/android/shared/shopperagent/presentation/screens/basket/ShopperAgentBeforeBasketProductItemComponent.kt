/*
 * Renders one line of the before-basket list from a basket UI model and reads its product's
 * displayed offer to build the price. Every user action is forwarded to a caller's callback and
 * nothing is changed here. The component keeps no state of its own, so the quantity, sync loader
 * and button visibility come from the model each time it is drawn.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.screens.basket

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.add_to_cart.BasketAddToCartComponent
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentProductDetails
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.products.extensions.getDiscountDisplayed
import com.cysanex.fid.android.shared.products.extensions.getDisplayablePrice
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed
import com.cysanex.fid.android.shared.shopperagent.presentation.component.ShopperAgentPriceComponent
import com.cysanex.fid.android.shared.shopperagent.presentation.component.model.ShopperAgentBasketUiModel
import com.cysanex.fid.android.shared_core.extension.formatAsEuros

/**
 * One product of the before-basket list: its name and price, its quantity selector (a change reports
 * the product, the new quantity and the quantity it had), and, as the model allows, the delete button
 * and the similar-products link. A divider follows every product but the list's last.
 */
@Composable
fun ShopperAgentBeforeBasketProductItemComponent(
    item: ShopperAgentBasketUiModel,
    list: List<ShopperAgentBasketUiModel>,
    onSimilarProductsPressed: (ShopperAgentBasketUiModel) -> Unit,
    onQuantityChanged: (ShopperAgentProductDetails, Int, Int) -> Unit,
    onDeleteItem: (ShopperAgentBasketUiModel) -> Unit,
) {
    val details = item.productDetails
    // The offer may be null. The price text is then built from a null price, the discount type is
    // null, and the price is drawn with enabled set to false.
    val offer = details.product.getOfferDisplayed()
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the name and price the width left after the delete button, which
            // keeps the button at the row's end.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = details.product.name)
                ShopperAgentPriceComponent(
                    price = offer?.getDisplayablePrice().formatAsEuros(),
                    type = offer?.getDiscountDisplayed()?.type,
                    enabled = offer != null,
                )
            }
            // Deleting hands back the whole UI model, not only its product details.
            if (item.displayDeleteButton) {
                IconButton(onClick = { onDeleteItem(item) }) {
                    Icon(imageVector = Icons.Filled.Delete, contentDescription = null)
                }
            }
        }
        // The selector's loader follows the product's basket sync. Its callback reports the new
        // quantity with details.quantity as the old one. Example: a change to 3 while the model
        // holds 2 reports (details, 3, 2).
        BasketAddToCartComponent(
            isLoading = details.isSyncingInBasket,
            initialQuantity = details.quantity,
            maxQuantity = details.maxQuantity,
            incrementQuantity = details.incrementQuantity,
            onQuantityClick = { onQuantityChanged(details, it, details.quantity) },
        )
        // The underlined link hands back the whole model, as the delete button does.
        if (item.displaySimilarProductsButton) {
            Text(
                text = stringResource(R.string.shopper_agent_basket_similar_products_button),
                modifier = Modifier.padding(top = 4.dp).clickable { onSimilarProductsPressed(item) },
                color = DsColor.primary,
                textDecoration = TextDecoration.Underline,
            )
        }
        // The check compares with the list's last element by equality (==). Any item equal to that
        // last element also gets no divider. An empty list gives every item a divider, because
        // lastOrNull is then null.
        if (item != list.lastOrNull()) {
            HorizontalDivider(modifier = Modifier.padding(top = 8.dp), color = DsColor.borderMainPrimary)
        }
    }
}
