/*
 * Converts strategy-grouped recommended products into item data by running each PLP product
 * through consolidateProduct with the given baskets and syncing GTINs.
 */
package com.cysanex.fid.android.product.presentation.models.extensions

import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.suggestedproducts.RecommendedProduct
import com.cysanex.fid.android.domain.models.product.suggestedproducts.RecommendedProductItemData
import com.cysanex.fid.android.domain.models.product.suggestedproducts.RecommendedProductItemDataWithStrategy
import com.cysanex.fid.android.domain.models.product.suggestedproducts.RecommendedProductWithStrategy

fun RecommendedProductWithStrategy.consolidateSuggestedProductWithStrategyItemData(
    baskets: List<Basket>?,
    syncingInBasket: Set<Gtin>
) = RecommendedProductItemDataWithStrategy(
    suggestedListProductItem = suggestedListProduct?.map {
        it.consolidateSuggestedProductItemData(
            baskets = baskets,
            syncingInBasket = syncingInBasket
        )
    },
    strategy = strategy
)

private fun RecommendedProduct.consolidateSuggestedProductItemData(
    baskets: List<Basket>?,
    syncingInBasket: Set<Gtin>
) = RecommendedProductItemData(
    suggestedListProduct = plpProduct?.map {
        it.consolidateProduct(
            syncingInBasket = syncingInBasket,
            baskets = baskets,
        )
    },
    searchKeyword = this.searchKeyword
)
