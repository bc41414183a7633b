/*
 * Builds a LazyListScope section of basket product cards and supplies sample data to preview it.
 * basketOtherProductsSection turns each consolidated basket product into a debounced quantity
 * card. It marks a card as syncing when that product's GTIN is in the given set, and passes
 * quantity edits up through a six-argument callback. sampleOfferProduct assembles a fake product
 * by copying sample defaults, and the private preview renders two such products in a white
 * LazyColumn.
 */
package com.cysanex.fid.android.design.components.compose.basket

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import app.basket3.BasketProductConsolidated

import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.components.compose.productcards.xs.emptyProduct
import com.cysanex.fid.android.design.components.compose.productcards.xs.promoDiscount
import com.cysanex.fid.android.design.components.compose.productcards.xs.sampleOffer
import com.cysanex.fid.android.domain.models.delivery.DeliveryMode
import com.cysanex.fid.android.domain.models.offer.OfferFlag
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.offer.ProductNutriScore
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductReference

import pricing.DiscountAmount
import pricing.samplePrices

/**
 * Renders two samples with different GTINs so that their item keys differ; the callback ignores
 * its arguments, so quantity edits change nothing here.
 */
@DevicePreviews
@Composable
private fun NewBasketProgressOfferPreview() {
  LazyColumn(modifier = Modifier.background(Color.White)) {
    this.basketOtherProductsSection(
        offerProductList = listOf(sampleOfferProduct("1"), sampleOfferProduct("99")),
        syncingOffers = emptySet(),
        onQuantityChanged = { _, _, _, _, _, _ -> },
    )
  }
}

/**
 * Adds one debounced product card per item of [offerProductList], keyed by the product GTIN.
 */
internal fun LazyListScope.basketOtherProductsSection(
    offerProductList: List<BasketProductConsolidated>,
    syncingOffers: Set<Gtin>,
    onQuantityChanged:
        (
            newQuantity: Int,
            oldQuantity: Int?,
            isOldWeightProduct: Boolean,
            isNewWeightProduct: Boolean,
            resultingQuantity: Int,
            basketProduct: BasketProductConsolidated,
        ) -> Unit
) {
  // Keys must be unique across the whole lazy list, so a GTIN may appear only once in
  // offerProductList, and the prefix keeps these keys apart from keys of other items in the same
  // list; GTIN "99" gives the key "basketOtherProductsSection_99".
  itemsIndexed(
      items = offerProductList,
      key = { _, item -> "basketOtherProductsSection_${item.productPlp.gtin.value}" },
  ) { index, offer ->
    val isQuantityUpdating = syncingOffers.contains(offer.productPlp.gtin)
    // isSyncing is true only while this GTIN is in syncingOffers. The card's lambda forwards its
    // new quantity with offer.quantity as the old quantity and both weight flags set to false,
    // using the offer and index captured when this item was composed.
    BasketProductCardWithDebounceComponent(
        modifier = Modifier,
        product = offer,
        isSyncing = isQuantityUpdating,
        onQuantityChanged = { itProduct ->
          onQuantityChanged(
              itProduct,
              offer.quantity,
              false,
              false,
              index,
              offer,
          )
        },
    )
  }
}

/**
 * Each call returns a fresh product whose product GTIN and offer GTIN both come from gtin, so the
 * preview's item keys follow the argument.
 */
internal fun sampleOfferProduct(gtin: String = "1"): BasketProductConsolidated {
  val base2 = emptyProduct()

  val identifier =
      OfferIdentifier(
          offerGtin = Gtin(gtin),
          offerCdbase = ProductReference("toto"),
      )
  // Only the listed promo fields are replaced; every other field keeps whatever promoDiscount
  // returns.
  val promotion =
      promoDiscount()
          .copy(
              promotype = PromoType.PROMO,
              promolabel = "3 achetés = 1 offert",
              amount = DiscountAmount(3795),
              discountedPrice = true,
          )
  val offer =
      sampleOffer()
          .copy(
              offerIdentifier = identifier,
              prices =
                  samplePrices()
                      .copy(
                          finalPrice = 5.0,
                          finalPriceByKg = 37.95,
                          unitPriceLabel = "5,17€/KG",
                      ),
              discounts = listOf(promotion),
              isAvailable = true,
              saleModeLabel = "Vendu au détail",
              country = "france",
          )

  // Copies the empty product, so any field not set here keeps its empty default.
  val base = base2.copy(
      gtin = Gtin(gtin),
      title = "Title Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
      brand = "ASUS",
      contenance = "la barquette de 1,45Kg",
      isMarketplace = false,
      isHomeProduct = true,
      offers = listOf(offer),
      deliveryModes = listOf(DeliveryMode.DELIVERY),
      flags = listOf(
          OfferFlag.LABEL_ROUGE,
          OfferFlag.CLP_CORROSIVE,
          OfferFlag.PHENYLALANINE_FREE
      ),
      pnnsData = ProductNutriScore.A,
      available = true
  )

  // maxQuantity evaluates to 10, and quantity and initialQuantity are both 1, so the sample starts
  // at its initial quantity.
  return BasketProductConsolidated(
      productPlp = base,
      packQuantity = 4,
      maxQuantity = 1 * 10,
      quantity = 1,
      initialQuantity = 1,
      isWeightProduct = false,
      oldWeightPrice = 4.0,
      oldUnitPrice = 0.0,
      oldUnitWeightPrice = 0.0,
  )
}
