/*
 * Flattens basket list items into the flat row list the basket screen renders. A mixing or
 * incentives item becomes a header row carrying its promotion data and products, followed by one
 * product row per product; any other item type contributes only product rows. Each product row
 * gets a boolean that marks the last row of its group. The combined list is finally de-duplicated
 * by view-type id.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout

import com.cysanex.fid.android.design.components.compose.basket.BasketItemViewType
import com.cysanex.fid.android.design.components.compose.basket.IncentivesHeaderBasketItemViewType
import com.cysanex.fid.android.design.components.compose.basket.MixingHeaderBasketItemViewType
import com.cysanex.fid.android.design.components.compose.basket.OtherBasketItemViewType
import com.cysanex.fid.android.domain.models.basket.BasketIncentiveProducts
import com.cysanex.fid.android.domain.models.basket.BasketListItem
import com.cysanex.fid.android.domain.models.basket.BasketListItemType
import com.cysanex.fid.android.domain.models.basket.BasketMixingProducts
import com.cysanex.fid.android.domain.models.basket.BasketProductConsolidated

/**
 * Rows are appended in input order, so group headers always precede their own products.
 */
fun List<BasketListItem>.toViewType(): List<BasketItemViewType> {
    // Header items are followed by their products; the last product of a group is flagged
    val result = mutableListOf<BasketItemViewType>().apply {
        this@toViewType.forEach { basketListItem ->
            when (basketListItem.basketListItemType) {
                // The header's saved amount comes from the item's discount amount and its name
                // from the item's label; an empty product list still yields a header with no rows
                // after it.
                BasketListItemType.MixingHeader -> {
                    add(
                        MixingHeaderBasketItemViewType(
                            BasketMixingProducts(
                                mixingName = basketListItem.label,
                                savedAmount = basketListItem.discountAmount,
                                promoType = basketListItem.promoType,
                                items = basketListItem.items
                            )
                        )
                    )
                    // With three products, indexes 0, 1 and 2 give flags false, false, true,
                    // because size minus one equals 2.
                    basketListItem.items.forEachIndexed { index, item ->
                        add(
                            OtherBasketItemViewType(
                                item,
                                basketListItem.items.size - 1 == index
                            )
                        )
                    }
                }

                // Unlike the mixing header, this header carries the eligibility and quantity
                // fields the incentive group needs.
                BasketListItemType.IncentivesHeader -> {
                    add(
                        IncentivesHeaderBasketItemViewType(
                            BasketIncentiveProducts(
                                incentiveName = basketListItem.label,
                                numberProductToAdd = basketListItem.numberProductToAdd,
                                bundleCount = basketListItem.bundleCount,
                                productInBasketQuantity = basketListItem.productInBasketQuantity,
                                isEligible = basketListItem.isEligible,
                                promoType = basketListItem.promoType,
                                items = basketListItem.items
                            )
                        )
                    )
                    // Same last-of-group rule as the mixing branch.
                    basketListItem.items.forEachIndexed { index, item ->
                        add(
                            OtherBasketItemViewType(
                                item,
                                basketListItem.items.size - 1 == index
                            )
                        )
                    }
                }

                else -> {
                    // With no header here, every product row is flagged true, so each product
                    // stands as its own closed group.
                    basketListItem.items.forEach { itemConsolidated ->
                        add(
                            OtherBasketItemViewType(
                                itemConsolidated,
                                true
                            )
                        )
                    }
                }
            }
        }
    }
    // distinctBy keeps the first row for each id and drops later rows with the same id, preserving
    // order.
    return result.distinctBy { it.id }
}
