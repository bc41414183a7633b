/*
 * Builds a fully populated ShopperAgentBasketUiModel from literal product data, and callers can
 * change only the item source and the GTIN. The JvmName annotation names the JVM-facing class
 * ShopperAgentBasketUiModelKt; without it, the name taken from this file name would end in KtKt.
 */
@file:JvmName("ShopperAgentBasketUiModelKt")

package com.cysanex.fid.android.shared.shopperagent.presentation.component.model

import com.cysanex.fid.android.domain.models.offer.OfferFlag
import com.cysanex.fid.android.domain.models.offer.ProductNutriScore
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItemSource
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentProductDetails

/**
 * The product has quantity 0 with a maximum of 3 and is not syncing in the basket. It carries
 * three offer flags and Nutri-Score A, and both the delete and similar-products buttons stay
 * hidden.
 */
fun previewShopperAgentBasketUiModel(
    source: ShopperAgentItemSource = ShopperAgentItemSource.FREQUENT,
    gtin: Gtin = Gtin("qui"),
): ShopperAgentBasketUiModel = ShopperAgentBasketUiModel(
    productDetails = ShopperAgentProductDetails(
        source = source,
        label = "label",
        product = ProductPlp(
            gtin,
            "Jane Doe",
            "imperdiet",
            "ridens",
            mapOf(),
            "dolore",
            listOf(),
            listOf(),
            "aeque",
            null,
            null,
            "quo",
            null,
            null,
            false,
            false,
            listOf(),
            "graecis",
            listOf(
                OfferFlag.LABEL_ROUGE,
                OfferFlag.CLP_CORROSIVE,
                OfferFlag.PHENYLALANINE_FREE,
            ),
            ProductNutriScore.A,
            null,
            false,
        ),
        quantity = 0,
        maxQuantity = 3,
        isSyncingInBasket = false,
    ),
    item = "lait",
    displayDeleteButton = false,
    displaySimilarProductsButton = false,
)
