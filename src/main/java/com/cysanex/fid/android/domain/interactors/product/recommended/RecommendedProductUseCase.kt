package com.cysanex.fid.android.domain.interactors.product.recommended

import com.cysanex.fid.android.domain.interactors.product.GetComplementaryProductsUseCase
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import javax.inject.Inject

/**
 * The products the checkout recommends beside the basket: the basket's complementary products,
 * in the order they come, traced as "checkout_recommended_products". A failed fetch is returned
 * as it is.
 */
class RecommendedProductUseCase @Inject constructor(
    private val getComplementaryProductsUseCase: GetComplementaryProductsUseCase,
    private val performance: LogicPerformance,
) {
    suspend operator fun invoke(): Result<List<PlpItemData>> {
        performance.startTrace("checkout_recommended_products")
        return getComplementaryProductsUseCase(true)
            .map { products -> products.map { PlpItemData(productPlp = it.product) } }
            .also { performance.stopTrace() }
    }
}
