/*
 * Derives display and state values for a product-list product from its offers, basket and shopping
 * list. Most helpers go through selectOffer, which picks one offer by availability and, for
 * non-food products, prefers an offer whose channel is not HOME_DELIVERY_NAL. Price per unit, unit
 * of measure, availability and the no-discount check all read that chosen offer. Other helpers map
 * product fields to design-system models, string resources or analytics categories, and getters
 * recompute on every access.
 */
package app.price

import app.R
import app.favorite.model.ShoppingList
import com.cysanex.fid.android.analytics.data.analytics.models.ProductTypeAnalytics
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.sharedUI.OfferAvailability
import com.cysanex.fid.android.design.components.widgets.NutriscoreComponent
import com.cysanex.fid.android.design.components.widgets.productcard.lozenge.LozengeContent
import com.cysanex.fid.android.design.components.widgets.productcard.lozenge.LozengeListComponent
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.delivery.DeliveryMode
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListSyncState
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.ProductNutriScore
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.UnitOfMeasure

val ProductPlp.sellerType: Int
    get() = if (isFood) 1 else 2

fun ProductPlp.describe(): String {
    val sku = this.sku
    // A missing offer or price gives an empty line rather than failing, so the output always has
    // three lines.
    val pricePerUnit = this.selectOffer()?.prices?.pricePerUnitValue ?: ""
    val country = this.selectOffer()?.country ?: ""
    return """
        $sku
        $pricePerUnit
        $country
    """.trimIndent()
}

fun ProductPlp.buildLozenges(): LozengeListComponent.LozengeListModel {
    // Blank information text is dropped; when present, the text lozenge comes before the icons.
    val text = this.informationFlagFormat?.takeIf { it.isNotBlank() }?.let(LozengeContent::LozengeText)
    // Only flags with a non-zero icon are kept, capped at the first three, so the list holds at
    // most four lozenges.
    val icons = this.flags
        .filter { it.icon != 0 }
        .take(3)
        .map { LozengeContent.LozengeIcon(it.icon, it.description) }
    return LozengeListComponent.LozengeListModel(listOfNotNull(text) + icons)
}

/**
 * One label per delivery mode, in the same order, with duplicates kept.
 */
val ProductPlp.deliveryTypeLabels: List<Int>
    get() = this.deliveryModeValue.map { mode ->
        when (mode) {
            DeliveryMode.DELIVERY -> R.string.delivery_type_delivery
            DeliveryMode.WITHDRAWAL_EXPRESS -> R.string.delivery_type_withdrawal_express
            DeliveryMode.WITHDRAWAL -> R.string.delivery_type_withdrawal
        }
    }

fun ProductPlp.buildNutriscore(enabled: Boolean, size: NutriscoreComponent.Size? = null): NutriscoreComponent.Model? {
    // A product with no Nutri-Score yields null, so callers show nothing.
    val nutriScore: ProductNutriScore = this.getNutriScore() ?: return null
    val nutriscoreDrawable: Int = when (nutriScore) {
        ProductNutriScore.A -> R.drawable.ds_pa_nutriscorea
        ProductNutriScore.B -> R.drawable.ds_pa_nutriscoreb
        ProductNutriScore.C -> R.drawable.ds_pa_nutriscorec
        ProductNutriScore.D -> R.drawable.ds_pa_nutriscored
        ProductNutriScore.E -> R.drawable.ds_pa_nutriscoree
    }
    return NutriscoreComponent.Model(
        score = nutriScore.value,
        drawableId = nutriscoreDrawable,
        enable = enabled,
        size = size,
    )
}

/**
 * Selects the most appropriate offer for the product.
 * - Food products: first available offer.
 * - Non-food products: first available offer that is not home delivery (NAL),
 *   falling back to first available offer.
 * Falls back to the first offer, or null if there is no offer at all.
 */
fun ProductPlp.selectOffer(): Offer? {
    // Example: a non-food product with offers [NAL available, drive unavailable, drive available]
    // picks the third. If only the NAL offer is available, the second search picks it.
    val fallback = if (!this.isFood) {
        this.offers.firstOrNull {
            it.channelType != Offer.ChannelType.HOME_DELIVERY_NAL &&
                    it.getAvailability() == OfferAvailability.Available
        } ?: this.offers.firstOrNull { it.getAvailability() == OfferAvailability.Available }
    } else {
        this.offers.firstOrNull { it.getAvailability() == OfferAvailability.Available }
    }

    // When no offer is available, the first offer is returned whatever its state; an empty offer
    // list gives null.
    return fallback ?: this.offers.firstOrNull()
}

fun ProductPlp.getBasketQuantity(basket: Basket?): Int {
    // A null basket or no matching line gives 0.
    val line = basket?.getOffers()?.firstOrNull {
        Gtin.valuesEqual(
            it.product.gtin,
            this.id,
        )
    } ?: return 0

    return line.quantity
}

val ProductPlp.unitOfMeasure: UnitOfMeasure
    get() {
        // Takes the text after the first slash, so "2.50 €/kg" gives "kg"; a symbol that matches
        // no unit resolves to Unknown.
        val unit = selectOffer()?.prices?.pricePerUnitValue?.substringAfter("/", "") ?: ""
        return UnitOfMeasure.values().firstOrNull { it.symbol == unit }
            ?: UnitOfMeasure.Unknown
    }

/**
 * Food products never report home delivery, whatever their offers.
 */
val ProductPlp.hasHomeDelivery: Boolean
    get() = !this.isFood && this.offers.any {
        it.channelType == Offer.ChannelType.HOME_DELIVERY_NAL &&
                it.getAvailability() == OfferAvailability.Available
    }

fun ProductPlp.isAvailable(): Boolean =
    this.selectOffer()?.getAvailability() == OfferAvailability.Available

/**
 * True only for a promotional selected offer with no discount entry; no offer gives false.
 */
fun ProductPlp.isOfferWithoutDiscount(): Boolean {
    val offer = this.selectOffer()
    val isPromotional = offer?.isPromotional ?: false
    val discount = offer?.getFirstDiscount()
    return isPromotional && discount == null
}

fun ProductPlp.isInShoppingList(shoppingList: ShoppingList?): Boolean =
    shoppingList?.getItemList()?.any { it.gtin == this.id } ?: false

fun ProductPlp.isGtinInSet(set: Set<Gtin>): Boolean =
    set.contains(Gtin.of(this.id))

/**
 * An absent list or item yields false.
 */
fun ProductPlp.isSyncing(shoppingList: ShoppingList?): Boolean {
    val item = shoppingList?.getItemList()?.firstOrNull { it.gtin == this.id }
    return item?.syncState == ShoppingListSyncState.SYNCING
}

fun ProductPlp.getAnalyticsType(offer: Offer?): ProductTypeAnalytics {
    // Multiplicity counts all offers, while the NAL check uses the passed offer: two offers give
    // MULTI, one offer passed as NAL gives DELIVERY_NAL, and zero offers give DRIVE_CLCV.
    val isMulti = this.offers.size > 1
    val isSimple = this.offers.size == 1
    val isNal = offer?.channelType == Offer.ChannelType.HOME_DELIVERY_NAL
    return when {
        isMulti -> ProductTypeAnalytics.MULTI
        isSimple && isNal -> ProductTypeAnalytics.DELIVERY_NAL
        else -> ProductTypeAnalytics.DRIVE_CLCV
    }
}
