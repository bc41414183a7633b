/*
 * Models loading of the bonus list as one of three states; ViewState starts in Loading, and only
 * Success carries the list and the two availability flags.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.details

import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus

sealed interface PrimesUiState {

    data object Loading : PrimesUiState

    data class Success(
        val primeList: List<LoyaltyBonus> = emptyList(),
        val bioBonusAvailable: Boolean,
        val marketBonusAvailable: Boolean,
    ) :
        PrimesUiState

    data object Error : PrimesUiState
}
