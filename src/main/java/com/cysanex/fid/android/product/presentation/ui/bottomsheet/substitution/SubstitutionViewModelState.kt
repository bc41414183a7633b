/*
 * Collects nullable pieces of substitution data and collapses them into one SubstitutionState
 * through toSubstitutionState.
 */
package com.cysanex.fid.android.product.presentation.ui.bottomsheet.substitution

import app.plp.model.PlpItemData

data class SubstitutionViewModelState(
    val product: PlpItemData? = null,
    val substituteProducts: List<PlpItemData>? = null,
    val isLoading: Boolean = false,
    val error: Throwable? = null
) {
    // Loaded data wins over an error; with neither, the state is still loading
    fun toSubstitutionState(): SubstitutionState {
        // Both values must be non-null. For example, a product with a null list and a set error
        // yields Error.
        return if (product != null && substituteProducts != null) {
            SubstitutionState.Initialized(product, substituteProducts)
        } else if (error != null) {
            SubstitutionState.Error(error)
        } else {
            SubstitutionState.Loading
        }
    }
}
