/*
 * Holds one of three states: loading, a product with its substitute products, or a failure with
 * its throwable.
 */
package com.cysanex.fid.android.product.presentation.ui.bottomsheet.substitution

import com.cysanex.fid.android.domain.models.product.plp.PlpItemData

/**
 * Sealed, so a `when` over it can cover all three cases without an else branch.
 */
internal sealed interface SubstitutionUiState {

    data object Loading : SubstitutionUiState

    data class Initialized(
        val product: PlpItemData,
        val substituteProducts: List<PlpItemData>
    ) : SubstitutionUiState

    data class Error(
        val throwable: Throwable
    ) : SubstitutionUiState
}
