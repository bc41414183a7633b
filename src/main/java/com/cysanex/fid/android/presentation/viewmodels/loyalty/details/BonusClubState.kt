/*
 * Three exclusive outcomes of fetching loyalty bonuses: still loading, failed, or loaded with a
 * list.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.details

import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus

sealed interface BonusClubState {

    /**
     * The list may be empty and still counts as success.
     */
    data class Success(
        val loyaltyBonusList: List<LoyaltyBonus>,
    ) : BonusClubState

    data object Error : BonusClubState

    data object Loading : BonusClubState
}
