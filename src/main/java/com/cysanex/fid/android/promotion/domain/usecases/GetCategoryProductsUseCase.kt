/*
 * Forwards a category product request to the repository unchanged, leaving size at the repository
 * default of 16.
 */
package com.cysanex.fid.android.promotion.domain.usecases

import com.cysanex.fid.android.promotion.domain.models.PromotionsCategoryProducts
import com.cysanex.fid.android.promotion.domain.repository.PromoProductsRepository
import javax.inject.Inject

class GetCategoryProductsUseCase @Inject constructor(
    private val promoProductsRepository: PromoProductsRepository
) {
    /**
     * Failures arrive inside the returned Result, and nothing here catches or maps them.
     */
    suspend operator fun invoke(searchParam: List<String>, storeService: String):
            Result<PromotionsCategoryProducts> =
        promoProductsRepository.getCategoryProducts(
            searchParam = searchParam,
            storeService = storeService
        )
}
