/*
 * For each unavailable basket product, looks up substitute products for a facility and turns them
 * into basket lines whose quantities, limits and prices come from the current basket. A repository
 * flow of substitution results is filtered and trimmed, then combined with the basket flow, so
 * every basket change re-emits the whole mapping. Failures from the substitution source are passed
 * on as failed results rather than thrown.
 */
package com.cysanex.fid.android.domain.interactors.checkout

import app.basket2.UnavailableProductsQuery
import app.basket3.BasketProductConsolidated
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.sharedUI.displayablePrice
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import repository.ProductSubstitutionRepository
import com.cysanex.fid.android.basket.domain.repositories.BasketRepositoryContract as BasketRepository

class GetSubstitutionProductsConsolidatedForBasketUseCase @Inject constructor(
    private val productPlpRepository: ProductSubstitutionRepository,
    private val basketRepository: BasketRepository,
) : UnavailableProductsQuery<BasketProductConsolidated> {

  override operator fun invoke(
      param: UnavailableProductsQuery.Param<BasketProductConsolidated>
  ): Flow<Result<Map<BasketProductConsolidated, List<BasketProductConsolidated>>>> = flow {
    // The gtin string values are the lookup keys sent to the repository, while the returned map is
    // later read using each product's Gtin object.
    val productIds = param.unavailableProductList.map { it.productPlp.gtin.value }
    val facilityId = param.facilityServiceId

    // Keeps only substitutes whose displayed offer is AVAILABLE, including none whose displayed
    // offer is null, and then at most the first 10 per product in the repository's order.
    val substitutionProductsFlow =
        productPlpRepository.getSubstitutionProductsFlow(productIds, facilityId).map { result ->
          result.fold(
              onSuccess = { substitutionMap ->
                Result.success(
                    substitutionMap
                        .mapValues { (_, substitutionProducts) ->
                          // Filter out unavailable products first
                          substitutionProducts
                              .filter { product ->
                                product.getOfferDisplayed()?.availability == OfferAvailability.AVAILABLE
                              }
                              .take(10)
                        })
              },
              onFailure = { error -> Result.failure(error) })
        }
    // combine emits only after both flows have emitted once, then re-runs this block with the
    // latest pair whenever either emits; the basket value may be null.
    val result =
        combine(substitutionProductsFlow, basketRepository.basketFlow) {
            substitutionResult,
            basket ->
          substitutionResult.fold(
              onSuccess = { substitutionMap ->
                val resultMap = mutableMapOf<BasketProductConsolidated, List<BasketProductConsolidated>>()
                param.unavailableProductList.forEach { product ->
                  val substitutions = substitutionMap[product.productPlp.gtin]
                  // Every input product becomes a key, and one with no entry in the substitution
                  // map gets an empty list; equal input products collapse into one key.
                  resultMap[product] = substitutions?.map { substitution ->
                    val basketProductAlias = basket?.offers?.firstOrNull { it.product.gtin == substitution.gtin }
                    val bestOffer = substitution.offers.firstOrNull()
                    BasketProductConsolidated(
                      productPlp = substitution,
                      quantity = basketProductAlias?.quantity ?: 0,
                      maxSellingQuantity = basketProductAlias?.maxSellingQuantity ?: (bestOffer?.purchasingMax ?: 0),
                      incrementQuantity = basketProductAlias?.incrementQuantity ?: (bestOffer?.purchasingStep ?: 0),
                      minSellingQuantity = basketProductAlias?.minSellingQuantity ?: (bestOffer?.purchasingMin ?: 0),
                      offerTotalAmount = basketProductAlias?.offerTotalAmount ?: (bestOffer?.displayablePrice ?: 0.0),
                      priceDiscountAmount = basketProductAlias?.prices?.discountAmount ?: (bestOffer?.prices?.discountAmount ?: 0.0),
                      priceLoyaltyAmount = basketProductAlias?.prices?.loyaltyAmount ?: (bestOffer?.prices?.loyaltyAmount ?: 0.0),
                    )
                  } ?: emptyList()
                }
                Result.success(resultMap)
              },
              onFailure = { error -> Result.failure(error) })
        }
    // Forwards each combined result downstream for as long as the combined sources keep emitting.
    result.collect { emit(it) }
  }
}
