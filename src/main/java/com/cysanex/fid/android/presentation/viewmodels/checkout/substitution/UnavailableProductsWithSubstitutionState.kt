/*
 * Holds the loading, success or failure result for unavailable basket products; Success maps each
 * BasketUnavailableProducts key to its own list of BasketProductConsolidated entries.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.substitution

import com.cysanex.fid.android.domain.models.basket.BasketProductConsolidated
import com.cysanex.fid.android.domain.models.basket.BasketUnavailableProducts

sealed interface UnavailableProductsWithSubstitutionState {

    data object Loading : UnavailableProductsWithSubstitutionState

    data class Success(val productWithSubstitution:
                       Map<BasketUnavailableProducts, List<BasketProductConsolidated>>):
        UnavailableProductsWithSubstitutionState

    data class Failure(val throwable: Throwable) : UnavailableProductsWithSubstitutionState
}
