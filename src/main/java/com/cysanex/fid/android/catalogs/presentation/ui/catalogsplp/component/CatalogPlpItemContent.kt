/*
 * Renders one product card in a catalog product listing inside a lazy list, and asks for the next
 * page as the user nears the end. The class holds the items to show, a second list whose size sets
 * the load-more threshold, and one actioner that receives paging and card actions. invoke runs
 * once per lazy item index: it reads that item's card data and hands it to the card, with the
 * card's callbacks built as action objects that report through the actioner.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.model.PresentationProductModel
import com.cysanex.fid.android.design.components.compose.plp.PlpType
import com.cysanex.fid.android.design.components.compose.productcards.s.ProductCardSComponent
import com.cysanex.fid.android.design.components.compose.productcards.xs.purchaseStep

internal class CatalogPlpItemContent(
    private val items: List<PresentationProductModel>,
    private val data: List<PresentationProductModel>,
    private val actioner: (CatalogPlpAction) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        itemIndex: Int,
    ) {
        // itemIndex must be a valid index into items, or this lookup throws.
        val plpItem = items[itemIndex]
        // Ask for the next page once one of the last two items is composed
        if (itemIndex >= data.size - 2) {
            // This fires on every composition of a qualifying item, not once, so the handler may
            // get OnLoadMore repeatedly. For example, with data.size 20, indices 18 and 19 trigger
            // it, and with data.size 1 every index does.
            actioner(CatalogPlpAction.OnLoadMore)
        }

        val plpItemData = plpItem.plpItemData

        ProductCardSComponent(
            modifier = Modifier.fillMaxWidth(),
            productPlp = plpItemData.productPlp,
            plpType = PlpType.CATALOG,
            quantity = plpItemData.quantity,
            shoppingListItemCount = plpItemData.isInShoppingList,
            purchaseStep = plpItemData.purchaseStep(),
            inMixedPromotion = plpItemData.isInMixedPromotion,
            isSyncingInBasket = plpItemData.isSyncingInBasket,
            isSyncingInShoppingList = plpItemData.isSyncingInShoppingList,
            productDiscountAmount = plpItemData.priceDiscountAmount,
            productLoyaltyAmount = plpItemData.priceLoyaltyAmount,
            onPrimaryAction = remember(plpItem, actioner, itemIndex) {
                ProductClickAction(plpItem, actioner, itemIndex)
            },
            onProductQuantityAction = remember(plpItemData, actioner, plpItem, itemIndex) {
                ProductQuantityAction(plpItemData, actioner, plpItem, itemIndex)
            },
            onAddAction = remember(actioner, plpItem, itemIndex) {
                ProductAddAction(actioner, plpItem, itemIndex)
            },
            onViewAction = NoOpAction,
            onShoppingListAction = remember(plpItem, actioner) {
                ProductSecondaryAction(plpItem, actioner)
            },
            onCatalogAction = remember(plpItem, actioner) {
                ProductTertiaryAction(plpItem, actioner)
            },
        )
    }
}
