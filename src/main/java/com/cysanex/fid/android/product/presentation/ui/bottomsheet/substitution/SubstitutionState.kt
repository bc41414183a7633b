/*
 * Models three outcomes for substitution content: loading, a product with its substitutes, or a
 * failure carrying its throwable.
 */
package com.cysanex.fid.android.product.presentation.ui.bottomsheet.substitution

import app.plp.model.PlpItemData

sealed interface SubstitutionState {

    data object Loading : SubstitutionState

    data class Initialized(
        val product: PlpItemData,
        val substituteProducts: List<PlpItemData>
    ) : SubstitutionState

    data class Error(val throwable: Throwable) : SubstitutionState
}
