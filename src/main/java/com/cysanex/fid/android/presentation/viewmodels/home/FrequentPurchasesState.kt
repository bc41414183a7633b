/*
 * Sealed states for frequent purchases, where only Success carries data (a list of PlpItemData)
 * and Uninitialized, Loading and Empty are data objects.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import com.cysanex.fid.android.domain.models.product.plp.PlpItemData

sealed interface FrequentPurchasesState {
    data object Uninitialized : FrequentPurchasesState

    data object Loading : FrequentPurchasesState

    data class Success(val products: List<PlpItemData>) : FrequentPurchasesState

    data object Empty : FrequentPurchasesState
}
