/*
 * Fills a lazy list with one block per promo incentive: a progress header, one product card per
 * product, then an empty item. The header's click goes to onMixingClick for mixing incentives;
 * otherwise it goes to onQuantityChanged to raise the first product's quantity by the required
 * amount. Each card reports quantity changes through that same onQuantityChanged callback, with
 * the product's index within its incentive. A card shows as syncing when its Gtin is in
 * syncingOffers. The header's accessibility label is built from the title and all product names.
 */
package com.cysanex.fid.android.design.components.compose.basket

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.design.R
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.product.Gtin
import basket.BasketProductConsolidate
import basket.PromoIncentive
import kotlin.collections.emptySet

/**
 * This is an extension on LazyListScope, so it can only be called from a LazyColumn or LazyRow
 * content block; onMixingClick does nothing by default.
 */
fun LazyListScope.basketPromoProgressSection(
    incentiveList: List<PromoIncentive>,
    syncingOffers: Set<Gtin>,
    onMixingClick: (basketProduct: BasketProductConsolidate) -> Unit = { },
    onQuantityChanged: (
        newQuantity: Int,
        previousQuantity: Int,
        isDeletion: Boolean,
        shouldDebounce: Boolean,
        productIndex: Int,
        product: BasketProductConsolidate
    ) -> Unit
) {
    // Each incentive adds products.size + 2 items, so an incentive with two products adds four
    // items.
    incentiveList.forEachIndexed { incentiveIndex, incentive ->
        item {
            // LocalContext can only be read inside composition, so the label is resolved each time
            // the header composes.
            val context = LocalContext.current

            // The header gets currentQuantity as progress, rewardValue as total and
            // requiredQuantity as increment; for the first sample incentive these are 1, 3 and 2.
            BasketProgressPromoProductsHeader(
                Modifier,
                title = incentive.title,
                currentProgressValue = incentive.currentQuantity,
                targetTotalValue = incentive.rewardValue,
                targetIncrementValue = incentive.requiredQuantity,
                incentive.type,
                accessibilityText = context.getAccessibilityText(incentive),
                onClick = {
                    val product = incentive.products.first()
                    if (incentive.isMixing) {
                        // A mixing incentive hands the first product to the caller and leaves its
                        // quantity unchanged; both branches read products.first(), which throws on
                        // an empty list.
                        onMixingClick(product)
                    } else {
                        // Passes that product's quantity plus requiredQuantity as the new quantity,
                        // e.g. 1 + 2 = 3, with index 0 because the first product is the one
                        // changed. It is neither a deletion nor debounced.
                        onQuantityChanged(
                            product.quantity + incentive.requiredQuantity,
                            product.quantity,
                            false,
                            false,
                            0,
                            product
                        )
                    }
                }
            )
        }
        // Compose requires keys to be unique across the whole LazyColumn. The prefix and the
        // incentive index keep these keys distinct from those of other sections and incentives.
        itemsIndexed(
            incentive.products,
            key = { _, product -> "basketPromoProgressSection_${incentiveIndex}_${product.product.gtin}" }
        ) { index, product ->
            BasketProductCardWithDebounceComponent(
                Modifier,
                basketProduct = product,
                isSyncing = syncingOffers.contains(Gtin(product.product.gtin)),
                onQuantityChange = { newQuantity ->
                    onQuantityChanged(
                        newQuantity,
                        product.quantity,
                        false,
                        false,
                        index,
                        product
                    )
                },
            )
        }
        // After each incentive's cards comes an item with no key and no content.
        item(content = {})
    }
}

/**
 * This preview uses the default no-op onMixingClick.
 */
@Composable
@Preview
private fun CheckoutPromoProgressSectionPreview() {
    LazyColumn(modifier = Modifier.background(Color.White)) {
        // The quantity callback ignores all six arguments, so taps in the preview change nothing.
        basketPromoProgressSection(
            incentiveList = samplePromoIncentives,
            syncingOffers = emptySet(),
            onQuantityChanged = { _, _, _, _, _, _ -> },
        )
    }
}

/**
 * Formats the incentive's title and its product names into the accessibility string resource.
 */
private fun Context.getAccessibilityText(incentive: PromoIncentive): String {
    // joinToString separates names with ", ", e.g. "A, B"; an incentive with no products gives an
    // empty string.
    val productsName = incentive.products.joinToString { it.product.name }
    // The arguments go in order, title then names, and must match the resource's placeholder
    // order.
    return getString(
        R.string.basket_discount_incentive_accessibility_label,
        incentive.title,
        productsName,
    )
}

// Sample incentives shown in the preview.
private val samplePromoIncentives = listOf(
    PromoIncentive(
        title = "3 éme offert",
        currentQuantity = 1,
        rewardValue = 3,
        requiredQuantity = 2,
        isMixing = false,
        type = PromoType.RI,
        products = listOf(
            createSampleBasketProduct("1"),
            createSampleBasketProduct("99"),
        )
    ),
    PromoIncentive(
        title = "30% cagnottés pour 3 achetés",
        currentQuantity = 2,
        rewardValue = 3,
        requiredQuantity = 1,
        isMixing = true,
        type = PromoType.RD,
        products = listOf(
            createSampleBasketProduct("1"),
            createSampleBasketProduct("99"),
        )
    ),
)
