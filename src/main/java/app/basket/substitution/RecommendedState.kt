/*
 * Recommendations are either loading or a product list, and that list may itself be null.
 */
package app.basket.substitution

import app.basket3.BasketProductConsolidated

sealed interface RecommendedState {

    data class RecommendedProducts(val recommendedProducts: List<BasketProductConsolidated>?) : RecommendedState

    data object Loading : RecommendedState {
        override fun toString(): String {
            return "Loading"
        }
    }
}
