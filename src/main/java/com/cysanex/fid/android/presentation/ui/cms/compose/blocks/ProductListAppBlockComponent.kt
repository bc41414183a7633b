/*
 * Renders a CMS product-list block by collecting its product elements from a flow and drawing
 * nothing until that list is non-empty. It then shows a title, an optional description, up to four
 * product cards and, when more than four elements arrived, a view-all button. Card actions are
 * forwarded to the caller's callbacks with the item and its position among the shown cards, and
 * the view-item-list event is sent once when the content first composes.
 */
package com.cysanex.fid.android.presentation.ui.cms.compose.blocks

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.cms.domain.models.CmsEditorialBlock
import com.cysanex.fid.android.design.components.compose.plp.xs.PlpXsComponent
import com.cysanex.fid.android.design.components.compose.productcards.xs.CARD_HEIGHT
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.title_h3
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.domain.models.product.plp.ProductListElementModel
import com.cysanex.fid.android.domain.models.product.plp.displayedProduct
import kotlinx.coroutines.flow.Flow

@Composable
fun ProductListAppBlockComponent(
    block: CmsEditorialBlock.ProductListAppBlock,
    flowForBlock: Flow<List<ProductListElementModel>>,
    onAddToBasket: (PlpItemData, Int, Int, Int) -> Unit,
    onItemClicked: (PlpItemData, Boolean, Int) -> Unit,
    onFavoriteClick: (ProductPlp, Int, Boolean) -> Unit,
    onViewAllItemsClicked: (String, String) -> Unit,
    onSendViewItemListEvent: (List<PlpItemData>) -> Unit
) {
    // Starts from an empty list, so nothing renders until the flow emits.
    val productListElements by flowForBlock.collectAsState(initial = emptyList())

    // Returning here also skips the analytics effect below, so no event is sent for an empty
    // block.
    if (productListElements.isEmpty()) return

    // Elements with no displayed product are dropped before the cap of four, so fewer than four
    // cards can show even when more elements exist.
    val displayedItems: List<PlpItemData> = productListElements.mapNotNull { it.displayedProduct() }.take(4)

    // Up to two items get one CARD_HEIGHT and three or four get two; for example, 3 items give 2 ×
    // CARD_HEIGHT.
    val cardHeight = CARD_HEIGHT * (if (displayedItems.count() <= 2) 1 else 2)

    // Keyed on Unit, so the event fires once while this block stays composed, with the items of
    // that moment; later emissions don't resend it.
    LaunchedEffect(Unit) {
        onSendViewItemListEvent(displayedItems)
    }

    Spacer(modifier = Modifier.height(16.dp))

    // A null title still renders an empty text line.
    Text(
        text = block.title ?: "",
        modifier = Modifier.padding(horizontal = 16.dp),
        color = DsColor.mainPrimary,
        style = title_h3
    )

    block.description?.let {
        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = it,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = DsColor.mainPrimary,
            style = bodyM
        )
    }

    Spacer(modifier = Modifier.height(16.dp))

    // All items go in one group under a null key; favourites come back as a gtin, which is matched
    // to the item and its index in displayedItems, and an unmatched gtin is ignored.
    PlpXsComponent(
        modifier = Modifier.height(cardHeight),
        groupedProducts = mapOf(null to displayedItems),
        false,

        onFavoriteClick = { gtin, isFavorite ->
            displayedItems.find { it.productPlp.gtin.value == gtin }?.let { lastClickedItem ->
                onFavoriteClick(
                    lastClickedItem.productPlp,
                    displayedItems.indexOf(lastClickedItem),
                    isFavorite
                )
            }
        },
        onQuantityChange = onAddToBasket,
        onAddToCart = onItemClicked,
    )

    Spacer(modifier = Modifier.height(16.dp))

    // Checks the raw element count, not displayedItems, so the button can show even when filtering
    // left four or fewer cards.
    if (productListElements.size > 4) {
        Button(
            onClick = {
                onViewAllItemsClicked(block.queryId ?: "", block.title ?: "")
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(40.dp),
            shape = MaterialTheme.shapes.medium,
            colors = ButtonDefaults.buttonColors(
                containerColor = DsColor.white,
                contentColor = DsColor.primary
            ),
            border = BorderStroke(1.dp, DsColor.primary),
            contentPadding = PaddingValues(0.dp)
        ) {
            Text(text = "View all products")
        }

        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Preview(showBackground = true)
@Composable
private fun ProductListAppBlockComponentPreview() {
    OneAppThemeM3 {
    }
}
