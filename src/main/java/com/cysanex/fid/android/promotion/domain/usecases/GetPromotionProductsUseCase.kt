/*
 * Forwards promotion product requests to the repository, reordering the arguments into its
 * parameter order.
 */
package com.cysanex.fid.android.promotion.domain.usecases

import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.promotion.domain.repository.PromoProductsRepository
import javax.inject.Inject

class GetPromotionProductsUseCase @Inject constructor(
    private val promoProductsRepository: PromoProductsRepository
)  {
      /**
       * Arguments are passed by position, so their order must match the repository signature; size
       * is never passed, so every request uses the default of 16.
       */
      suspend operator fun invoke(
          storeService: String? = null,
          storeCode: String? = null,
          promoType: String = PromoProductsRepository.PROMO_TYPE_ECOMMERCE,
          gtinsInCart: List<String>? = null
      ): Result<List<ProductPlp>> = promoProductsRepository.getPromotionProducts(
          storeService, storeCode, gtinsInCart, promoType
      )
}
