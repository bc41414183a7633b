/*
 * Adds basket mixing rows to a lazy list: for each mixing entry it emits a header item, one card
 * item per product and a 16 dp spacer item. The header's spoken label comes from
 * getAccessibilityText, built from the entry's title, price, promo type and product names. Each
 * card takes its sync state from the syncingOffers set and reports quantity changes through the
 * caller's callback, with the previous quantity and the index attached. Sample data and a preview
 * render two entries whose products come from createSampleBasketProduct.
 */
package com.cysanex.fid.android.design.components.compose.basket

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.preview.ComponentPreview
import com.cysanex.fid.android.design.components.compose.productcards.xs.sampleDiscount
import com.cysanex.fid.android.design.components.compose.productcards.xs.sampleOffer
import com.cysanex.fid.android.design.components.compose.productcards.xs.samplePlpProduct
import com.cysanex.fid.android.domain.models.delivery.DeliveryMode
import com.cysanex.fid.android.domain.models.offer.OfferFlag
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.offer.ProductNutriScore
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductReference

import basket.BasketMixing
import basket.BasketProductConsolidate

import designsystem.R

import pricing.AmountInCents
import pricing.samplePrices

/**
 * Extension of LazyListScope to add basket mixing section
 * Displays mixing promotional headers and products grouped by promotional offers
 *
 * @param mixingList List of basket mixing with headers and products
 * @param syncingOffers Set of GTINs that are currently being synchronized
 * @param onQuantityChanged Callback when quantity changes
 */
fun LazyListScope.basketMixingSection(
    mixingList: List<BasketMixing>,
    syncingOffers: Set<Gtin>,
    onQuantityChanged: (
        quantity: Int,
        currentQuantity: Int,
        hasPromotionalPrices: Boolean,
        hasWarning: Boolean,
        position: Int,
        product: BasketProductConsolidate
    ) -> Unit
) {
    // Entries are emitted in list order, and each adds products.size + 2 items, so an entry with
    // two products adds four rows. An empty mixingList adds nothing. Headers and spacers have no
    // key, so they are tracked by position.
    mixingList.forEach { mixingItem ->
        item {
            // LocalContext.current can only be read inside a composable, so it is read within the
            // item lambda, and the label is rebuilt whenever the header recomposes.
            BasketMixingHeader(
                modifier = Modifier,
                mixingItem.title,
                mixingItem.price,
                mixingItem.promoType,
                accessibilityText = getAccessibilityText(
                    context = LocalContext.current,
                    item = mixingItem
                )
            )
        }
        
        // Display products from the mixing list
        val products = mixingItem.products
        // Keys must be unique across the whole LazyColumn, so an item id may appear in only one
        // product row across all entries. The index counts only within this entry's products, so
        // the second product of any entry reports position 1.
        itemsIndexed(
            items = products,
            key = { _, product -> "basketMixingSection_${product.product.itemId.value}" }
        ) { index, product ->
            BasketProductCardWithDebounceComponent(
                modifier = Modifier,
                product = product,
                isSyncRequested = syncingOffers.contains(product.product.itemId),
                isDiscount = mixingItem.products.size != 1,
                onQuantityChanged = { quantity ->
                    onQuantityChanged(quantity, product.quantity, false, false, index, product)
                }
            )
        }
        
        // This spacer follows every entry, including the last one.
        item {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Get accessibility text for mixing header
 */
private fun getAccessibilityText(
    context: Context,
    item: BasketMixing,
): String {
    // Names are joined with the default ", " separator, so two products named A and B give "A, B".
    // An entry with no products gives an empty string.
    val name = item.products.joinToString { it.product.name }
    // Only RI picks basket_ri_discount. Every other promo type, such as RD or PROMO, falls back to
    // basket_discount_rd.
    val promotionalText = when (item.promoType) {
        PromoType.RI -> context.getString(R.string.basket_ri_discount)
        else -> context.getString(R.string.basket_discount_rd)
    }
    
    // The price Double is appended to the promo text with no formatting, so 99.9 becomes the text
    // followed directly by "99.9". The format arguments are, in order, the title, that combined
    // text and the joined names.
    return context.getString(
        R.string.basket_discount_mixing_accessibility_label, 
        item.title,
        promotionalText + item.price, 
        name
    )
}

/**
 * Sample mixing list for preview
 */
val sampleMixingItems = listOf(
    BasketMixing(
        title = "3 éme offert",
        price = 99.9,
        promoType = PromoType.RI,
        products = listOf(
            createSampleBasketProduct("1"),
            createSampleBasketProduct("99")
        )
    ),
    BasketMixing(
        title = "30 cagnottés pour 3 achetés",
        price = 99.9,
        promoType = PromoType.RD,
        products = listOf(
            createSampleBasketProduct("11")
        )
    ),
)

@ComponentPreview
@Composable
private fun MixingSectionPreview() {
    LazyColumn(
        modifier = Modifier.background(Color.White)
    ) {
        // The callback ignores all six arguments, and the empty sync set means no card is shown as
        // syncing.
        basketMixingSection(
            mixingList = sampleMixingItems,
            syncingOffers = emptySet(),
        ) { _, _, _, _, _, _ -> }
    }
}


/**
 * The given gtin becomes both the product's item id and its offer's product id. The sample entries
 * pass "1", "99" and "11", so their list keys stay distinct.
 */
fun createSampleBasketProduct(gtin: String = "1"): BasketProductConsolidate {
    // Each sample product gets the same id 1, quantity 4, maxStock 10 and unitIncrement 1,
    // whatever gtin is passed.
    return BasketProductConsolidate(
        product = samplePlpProduct.copy(
            itemId = Gtin(gtin),
            offers = listOf(
                sampleOffer.copy(
                    id = OfferIdentifier(
                        productId = Gtin(gtin),
                        offerId = ProductReference("toto")
                    ),
                    prices = samplePrices.copy(
                        priceByUnit = "5,17€/KG",
                        unitIncrement = 5.0,
                        price = 37.95
                    ),
                    discounts = listOf(
                        sampleDiscount.copy(
                            promotionalType = PromoType.PROMO,
                            isCampaignOffer = true,
                            title = "3 achetés = 1 offert",
                            amount = AmountInCents(3795)
                        )
                    ),
                    isAvailable = true,
                    saleType = "Vendu au détail",
                    origin = "france"
                )
            ),
            productNutriScore = ProductNutriScore.A,
            title = "Title Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
            deliveryMode = listOf(DeliveryMode.DELIVERY),
            brand = "ASUS",
            isSponsored = false,
            availableOrdering = true,
            isEligible = true,
            description = "la barquette de 1,45Kg",
            flags = listOf(OfferFlag.LABEL_ROUGE, OfferFlag.CLP_CORROSIVE, OfferFlag.PHENYLALANINE_FREE)
        ),
        id = 1,
        quantity = 4,
        maxStock = 10,
        unitIncrement = 1,
    )
}
