package com.cysanex.fid.android.domain.interactors.checkout

import app.basket2.UnavailableProductsQuery
import app.basket3.BasketProductConsolidated
import offers.discountedPrice
import offers.findBestOffer
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import products.ProductSubstitutionRepository
import basket.BasketRepository

class GetSubstitutionProductsConsolidatedForBasketUseCase @Inject constructor(
    private val productPlpRepository: ProductSubstitutionRepository,
    private val basketRepository: BasketRepository,
) : UnavailableProductsQuery<BasketProductConsolidated> {

  override operator fun invoke(
      param: UnavailableProductsQuery.UnavailableProductsParams<BasketProductConsolidated>
  ): Flow<Result<Map<BasketProductConsolidated, List<BasketProductConsolidated>>>> = flow {
    val productIds = param.products.map { it.productPlp.getProductId() }
    val facilityId = param.facilityId

    // Availability is filtered before take(10), so the cap of 10 counts only available products. A
    // failure passes through unchanged.
    val substitutionProductsFlow =
        productPlpRepository.getSubstitutionProducts(productIds, facilityId).map { result ->
          result.fold(
              onSuccess = { substitutionMap ->
                Result.success(
                    substitutionMap
                        .mapValues { (_, substitutionProducts) ->
                          // Filter out unavailable products first
                          substitutionProducts
                              .filter { product ->
                                product.findBestOffer()?.availability == OfferAvailability.AVAILABLE
                              }
                              .take(10)
                        })
              },
              onFailure = { error -> Result.failure(error) })
        }
    // combine re-emits whenever either the substitutions or the basket change, so quantities
    // follow basket edits without a new fetch.
    val result =
        combine(substitutionProductsFlow, basketRepository.getBasketFlow()) {
            substitutionResult,
            basket ->
          substitutionResult.fold(
              onSuccess = { substitutionMap ->
                val resultMap = mutableMapOf<BasketProductConsolidated, List<BasketProductConsolidated>>()
                param.products.forEach { product ->
                  val substitutions = substitutionMap[Gtin(product.productPlp.getProductId())]
                  // Every requested product gets a key, with an empty list when the lookup by its
                  // Gtin finds nothing. Equal products collapse to one entry.
                  resultMap[product] = substitutions?.map { substitution ->
                    val basketProductAlias = basket?.offers?.firstOrNull { it.product.value == substitution.getProductId() }
                    // Each field comes from the matching basket line first, then from the
                    // substitution's first offer, and is 0 when neither exists.
                    val bestOffer = substitution.offers.firstOrNull()
                    BasketProductConsolidated(
                      productPlp = substitution,
                      quantity = basketProductAlias?.quantity ?: 0,
                      maxSellingQuantity = basketProductAlias?.maxSellingQuantity ?: (bestOffer?.maxSellingQuantity ?: 0),
                      incrementQuantity = basketProductAlias?.incrementQuantity ?: (bestOffer?.incrementQuantity ?: 0),
                      minSellingQuantity = basketProductAlias?.minSellingQuantity ?: (bestOffer?.minSellingQuantity ?: 0),
                      offerTotalAmount = basketProductAlias?.offerTotalAmount ?: (bestOffer?.discountedPrice ?: 0.0),
                      priceDiscountAmount = basketProductAlias?.prices?.discountAmountValue ?: (bestOffer?.prices?.discountAmountValue ?: 0.0),
                      priceLoyaltyAmount = basketProductAlias?.prices?.loyaltyAmountValue ?: (bestOffer?.prices?.loyaltyAmountValue ?: 0.0),
                    )
                  } ?: emptyList()
                }
                Result.success(resultMap)
              },
              onFailure = { error -> Result.failure(error) })
        }
    // This stays active and forwards each combined result for as long as both source flows keep
    // emitting.
    result.collect { emit(it) }
  }
}
