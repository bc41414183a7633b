/*
 * Models the basket screen as one of three cases: loaded basket data, loading, or a failure that
 * carries its throwable.
 */
package app.basket.substitution

import com.cysanex.fid.android.design.components.compose.basket.BasketItemViewType
import com.cysanex.fid.android.presentation.models.ConversionStep
import app.basket3.BasketProductConsolidated

sealed class BasketState {
    /**
     * Every field except basketList has a default, so a bare list gives no unavailable products,
     * no alcohol flag, no delivery step and hidden substitution.
     */
    data class Data(
        val basketList: List<BasketItemViewType>,
        val unavailableProducts: List<BasketProductConsolidated> = emptyList(),
        val allProducts: List<BasketProductConsolidated> = emptyList(),
        val isBasketContainAlcohol: Boolean = false,
        val deliveryStep: ConversionStep? = null,
        val substitutionDisplayState: SubstitutionState = SubstitutionState.NotDisplayed
    ) : BasketState()

    data object Loading : BasketState() {
        override fun toString(): String {
            return "Loading"
        }
    }

    data class Error(val throwable: Throwable) : BasketState()
}
