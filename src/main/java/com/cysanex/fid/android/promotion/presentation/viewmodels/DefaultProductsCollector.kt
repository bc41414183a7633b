/*
 * Writes the result of loading default products into the view model's state. A non-empty success
 * publishes the list, sets both the default-products and non-personalized flags, and then fetches
 * categories. An empty success sets the error state and clears the list. A failure does the same
 * and also reports a promotion loading error to analytics with the current promotions type.
 */
package com.cysanex.fid.android.promotion.presentation.viewmodels

import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.promotion.presentation.models.ProductsErrorState
import kotlinx.coroutines.flow.FlowCollector

internal class DefaultProductsCollector(
    private val model: PromotionsViewModel
) : FlowCollector<Result<List<ProductPlp>>> {

    override suspend fun emit(value: Result<List<ProductPlp>>) {
        with(model) {
            value.run {
                if (isSuccess) {
                    // getOrThrow cannot throw here, because isSuccess was checked first.
                    val products: List<ProductPlp> = value.getOrThrow()
                    if (products.isNotEmpty()) {
                        _promoProductsState.value = products
                        _isUsingDefaultProducts.value = true
                        _isUsingNonPersonalizedPromotions.value = true
                        fetchCategories()
                    } else {
                        _productsErrorState.value = ProductsErrorState(
                            true
                        )
                        _promoProductsState.value = emptyList()
                    }
                }

                if (isFailure) {
                    _productsErrorState.value = ProductsErrorState(
                        true
                    )
                    _promoProductsState.value = emptyList()
                    analytics.sendPromotionErrorLoading( _promotionsType.value )
                }
            }
        }
    }
}
