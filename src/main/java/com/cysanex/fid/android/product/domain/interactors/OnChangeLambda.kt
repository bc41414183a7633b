/*
 * Rebuilds product-list elements against a given shopping list, set of GTINs syncing into the
 * basket and list of baskets, by running each product through toPlpProduct with those three
 * inputs. Plain product items keep their own sponsored and anti-inflation flags, while the
 * products nested in butterfly and flagship marketing elements are rebuilt as sponsored. Elements
 * of any other type pass through untouched.
 */
package com.cysanex.fid.android.product.domain.interactors

import app.favorite.model.ShoppingList
import offer.toPlpProduct
import app.plp.model.PlpItemData
import com.cysanex.fid.android.domain.models.ModelMarker
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.citrus.PlpButterflyItemData
import com.cysanex.fid.android.domain.models.citrus.PlpFlagShipItemData
import com.cysanex.fid.android.domain.models.citrus.mapMarketingProducts
import com.cysanex.fid.android.domain.models.product.Gtin

/**
 * Implements the function type itself, so an instance can be handed straight to any mapper
 * expecting a ModelMarker to ModelMarker lambda.
 */
internal class OnChangeLambda(
    private val shoppingList: ShoppingList,
    private val syncingInBasket: Set<Gtin>,
    private val listBasket: List<Basket>,
) : (ModelMarker) -> ModelMarker {
    /**
     * For both marketing types a null product list stays null and null entries stay null through
     * the safe calls. Those nested products get isCriteoSponsored forced to true and pass no
     * showAntiInflationButton, so they take whatever default toPlpProduct has.
     */
    override fun invoke(productListElement: ModelMarker) = when (productListElement) {
        is PlpItemData -> productListElement.productPlp
            .toPlpProduct(
                shoppingList = shoppingList,
                syncingInBasket = syncingInBasket,
                isCriteoSponsored = productListElement.isCriteoSponsored,
                showAntiInflationButton = productListElement.showAntiInflationButton,
                basketList = listBasket
            )
        is PlpButterflyItemData -> productListElement.mapMarketingProducts { oldProducts ->
            oldProducts?.map { it?.copy(plpItemData = it.plpItemData.productPlp.toPlpProduct(
                shoppingList = shoppingList,
                syncingInBasket = syncingInBasket,
                isCriteoSponsored = true,
                basketList = listBasket)) }
        }
        is PlpFlagShipItemData -> productListElement.mapMarketingProducts { oldProducts ->
            oldProducts?.map { it?.copy(plpItemData = it.plpItemData.productPlp.toPlpProduct(
                shoppingList = shoppingList,
                syncingInBasket = syncingInBasket,
                isCriteoSponsored = true,
                basketList = listBasket)) }
        }
        else -> productListElement
    }
}
