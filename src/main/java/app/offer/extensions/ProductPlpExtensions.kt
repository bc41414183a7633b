/*
 * Builds the presentation models that a product listing card needs from a ProductPlp. toPlpProduct
 * gathers the basket and shopping-list state into one PlpItemData. The other functions each derive
 * one independent part of the card from the product alone: the lozenge badges, delivery-mode label
 * resources, the Nutri-Score model and whether home delivery is available. None of them keep
 * state, so they can be called in any order.
 */
package app.offer.extensions

import app.favorite.model.ShoppingList
import app.plp.model.PlpItemData
import com.cysanex.fid.android.R as AppR
import com.cysanex.fid.android.design.components.widgets.NutriscoreComponent
import com.cysanex.fid.android.design.components.widgets.NutriscoreComponent.NutriscoreModel
import com.cysanex.fid.android.design.components.widgets.productcard.lozenge.LozengeContent
import com.cysanex.fid.android.design.components.widgets.productcard.lozenge.LozengeContent.LozengeIcon
import com.cysanex.fid.android.design.components.widgets.productcard.lozenge.LozengeContent.LozengeText
import com.cysanex.fid.android.design.components.widgets.productcard.lozenge.LozengeListComponent.LozengeListModel
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.delivery.DeliveryMode
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.ProductNutriScore
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.product.presentation.models.OfferAvailability

/**
 * Each derived field comes from a helper on the product that receives the nullable basket or
 * shopping list. The caller supplies only the sync set and the two display flags. shoppingList
 * defaults to null, and isCriteoSponsored and showAntiInflationButton default to false.
 */
fun ProductPlp.toPlpProduct(
    shoppingList: ShoppingList? = null,
    syncingInBasket: Set<Gtin>,
    isCriteoSponsored: Boolean = false,
    showAntiInflationButton: Boolean = false,
    basket: List<Basket>?,
) = PlpItemData(
    this,
    basketMaxQuantity = getBasketMaxQuantity(basket),
    currentBasketQuantity = getBasketQuantity(basket),
    inShoppingList = isInShoppingList(shoppingList),
    syncingInShoppingList = isShoppingListSyncing(shoppingList),
    inBasket = isInBasket(syncingInBasket),
    isCriteoSponsored = isCriteoSponsored,
    showAntiInflationButton = showAntiInflationButton,
    priceDiscountAmount = getBasketPrice(basket),
    priceLoyaltyAmount = getBasketUnitPrice(basket),
    inMixedPromotion = hasBasketDiscount(basket),
)

/**
 * Returns the numeric code 1 when isFood is true and 2 otherwise.
 */
fun ProductPlp.getPlpAvailabilityType() = if (isFood) 1 else 2

/**
 * Returns LozengeListModel containing:
 * - First lozenge with text from informationFlagFormat (if not blank)
 * - Up to 3 lozenge icons from flags (excluding flags with iconResourceId == 0)
 */
fun ProductPlp.toLozengeList(): LozengeListModel {
    // An empty or whitespace-only informationFlagFormat produces no text lozenge.
    val textLozenge = informationFlagFormat
        .takeIf { it.isNotBlank() }
        ?.let { LozengeText(text = it) }
    // The filter runs before take(3), so zero-icon flags never use up a slot. With five flags
    // where only the second has iconResourceId 0, the icons come from flags one, three and four.
    val iconLozenges = flags
        .filter { it.iconResourceId != 0 }
        .take(3)
        .map { LozengeIcon(iconResourceId = it.iconResourceId, contentDescription = it.contentDescription) }
    // The text lozenge, when present, always comes first, so the list holds at most four entries
    // and may be empty.
    val lozenges: List<LozengeContent> = listOfNotNull(textLozenge) + iconLozenges
    return LozengeListModel(lozenges = lozenges)
}

/**
 * Produces one string resource per entry of deliveryModeValue, in the same order and keeping
 * duplicates.
 */
fun ProductPlp.toDeliveryTypeLabels(): List<Int> =
    deliveryModeValue.map {
        // The when is used as a value, so it must cover every DeliveryMode case, and any new mode
        // needs a label here.
        when (it) {
            DeliveryMode.DELIVERY -> AppR.string.delivery_type_delivery
            DeliveryMode.WITHDRAWAL_EXPRESS -> AppR.string.delivery_type_withdrawal_express
            DeliveryMode.WITHDRAWAL -> AppR.string.delivery_type_withdrawal
        }
    }

/**
 * Returns null when the product has no nutriScore. isCompact and size are passed through
 * unchanged.
 */
fun ProductPlp.toNutriscoreComponent(
    isCompact: Boolean,
    size: NutriscoreComponent.Size? = null,
): NutriscoreModel? =
    nutriScore
        ?.let {
            NutriscoreModel(
                it.label,
                when (it) {
                    ProductNutriScore.A -> AppR.drawable.ds_pa_nutriscorea
                    ProductNutriScore.B -> AppR.drawable.ds_pa_nutriscoreb
                    ProductNutriScore.C -> AppR.drawable.ds_pa_nutriscorec
                    ProductNutriScore.D -> AppR.drawable.ds_pa_nutriscored
                    ProductNutriScore.E -> AppR.drawable.ds_pa_nutriscoree
                },
                isCompact,
                size,
            )
        }

/**
 * Always false for food products. Otherwise it needs at least one HOME_DELIVERY_NAL offer that
 * availability reports as Available.
 */
internal fun ProductPlp.isHomeDeliveryAvailable() = !isFood && offers.any {
    it.channelType == Offer.ChannelType.HOME_DELIVERY_NAL && availability(it) == OfferAvailability.Available
}
