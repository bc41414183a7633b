package com.cysanex.fid.android.bff_data_shared.data.api.mapper

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffRecommendedList
import com.cysanex.fid.android.domain.models.product.suggestedproducts.RecommendedProduct
import com.cysanex.fid.android.domain.models.product.suggestedproducts.RecommendedProductWithStrategy
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter

/**
 * The suggested products of the products BFF, one group per search keyword, each product carrying
 * the recommendation strategy of the answer. Products that can't be shown are left out.
 */
fun BffRecommendedList.toDomain(parsingErrorReporter: ParsingErrorReporter): RecommendedProductWithStrategy {
    val strategy = additionalInformations?.strategy
    return RecommendedProductWithStrategy(
        suggestedListProduct = suggestedProducts?.map { group ->
            RecommendedProduct(
                plpProduct = group.products?.mapNotNull { it.toDomain(parsingErrorReporter, strategy) },
                searchKeyword = group.searchKeyword
            )
        },
        strategy = strategy
    )
}
