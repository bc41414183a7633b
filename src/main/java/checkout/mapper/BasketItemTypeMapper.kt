/*
 * Flattens basket list items into a single list of view types. A mixing or incentive group adds
 * its header first, followed by each of its products, and flags only the group's final product as
 * last. Other item types add just their products, each flagged as last. Entries with the same id
 * are then reduced to the first one in list order.
 */
package checkout.mapper

import app.basket3.BasketIncentiveProducts
import app.basket3.BasketListItem
import app.basket3.BasketMixingProducts
import com.cysanex.fid.android.design.components.compose.basket.BasketItemViewType
import com.cysanex.fid.android.design.components.compose.basket.IncentivesHeaderBasketItemViewType
import com.cysanex.fid.android.design.components.compose.basket.MixingHeaderBasketItemViewType
import com.cysanex.fid.android.design.components.compose.basket.OtherBasketItemViewType
import com.cysanex.fid.android.domain.models.basket.BasketListItemType

fun List<BasketListItem>.mapToBasketItems(): List<BasketItemViewType> {
	val basketItemsTemp = mutableListOf<BasketItemViewType>()
	this.forEach { listItem : BasketListItem ->
		when (listItem.basketListItemType) {
			// Mixing products
			BasketListItemType.MixingHeader -> {
				basketItemsTemp.add(
					MixingHeaderBasketItemViewType(
						BasketMixingProducts(
							listItem.label,
							listItem.discountAmount,
							listItem.promoType,
							listItem.items
						)
					)
				)
				// For three products the flags are false, false, true. An empty group adds only
				// the header.
				listItem.items.forEachIndexed { index, item ->
					basketItemsTemp.add(
						OtherBasketItemViewType(item, isLastItem = index == listItem.items.size - 1)
					)
				}
			}

			// Incentives products
			BasketListItemType.IncentivesHeader -> {
				basketItemsTemp.add(
					IncentivesHeaderBasketItemViewType(
						BasketIncentiveProducts(
							listItem.label,
							listItem.numberProductToAdd,
							listItem.bundleCount,
							listItem.productInBasketQuantity,
							listItem.isEligible,
							listItem.promoType,
							listItem.items
						)
					)
				)
				// This flags the last product the same way as for mixing groups, so only the final
				// index gets isLastItem.
				listItem.items.forEachIndexed { index, item ->
					basketItemsTemp.add(
						OtherBasketItemViewType(item, isLastItem = index == listItem.items.size - 1)
					)
				}
			}

			// Others products
			else -> {
				// Products outside a group stand alone, so each is marked as last.
				listItem.items.forEach { product ->
					basketItemsTemp.add(
						OtherBasketItemViewType(product, isLastItem = true)
					)
				}
			}
		}
	}
	// Deduplication runs after the whole list is built. A repeated id keeps its earliest position,
	// whether it first appeared under a header or on its own.
	return basketItemsTemp.distinctBy { it.id }
}
