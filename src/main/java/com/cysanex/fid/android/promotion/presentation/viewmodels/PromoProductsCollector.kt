/*
 * Writes the result of loading promotion products into the view model's state, placing them after
 * a list given at construction. A non-empty merged list is published, capped at 16 entries. The
 * default-products flag is then set on and the non-personalized flag off, categories are fetched,
 * and a screen-view event is sent. An empty merge or a failure sets the error state, clears the
 * list, and reports a loading error to analytics.
 */
package com.cysanex.fid.android.promotion.presentation.viewmodels

import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.promotion.presentation.models.ProductsErrorState
import kotlinx.coroutines.flow.FlowCollector

internal class PromoProductsCollector(
    private val products: List<ProductPlp>,
    private val model: PromotionsViewModel
) : FlowCollector<Result<List<ProductPlp>>> {

    override suspend fun emit(value: Result<List<ProductPlp>>) {
        with(model) {
            value.run {
                if (isSuccess) {
                    val promoProducts = value.getOrThrow()
                    // The constructor list comes first. With 10 given and 10 fetched, the
                    // published list keeps all 10 given and the first 6 fetched.
                    val promoProductPlp = products + promoProducts
                    when {
                        promoProductPlp.isEmpty() -> {
                            _productsErrorState.value = ProductsErrorState(
                                true
                            )
                            _promoProductsState.value = emptyList()
                            analytics.sendPromotionErrorLoading(_promotionsType.value)
                        }

                        else -> {
                            _promoProductsState.value = promoProductPlp.take(16)
                            _isUsingDefaultProducts.value = true
                            _isUsingNonPersonalizedPromotions.value = false
                            fetchCategories()
                            sendScreenViewPromotionsWithTypeEvent()
                        }
                    }
                }
                if (isFailure) {
                    _productsErrorState.value = ProductsErrorState(
                        true
                    )
                    _promoProductsState.value = emptyList()
                    analytics.sendPromotionErrorLoading(_promotionsType.value)
                }
            }
        }
    }
}
