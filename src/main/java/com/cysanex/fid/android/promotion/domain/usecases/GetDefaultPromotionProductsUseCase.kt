/*
 * Exposes default promotion products as a one-item flow.
 */
package com.cysanex.fid.android.promotion.domain.usecases

import com.cysanex.fid.android.promotion.domain.repository.PromoProductsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.flowOf

class GetDefaultPromotionProductsUseCase @Inject constructor(
    private val promoProductsRepository: PromoProductsRepository
)  {
      /**
       * The repository call runs when invoke is called, not when the flow is collected, and flowOf
       * only re-emits that Result.
       */
      suspend operator fun invoke(storeService: String) =  flowOf(promoProductsRepository.getDefaultPromotionProducts(storeService))
}
