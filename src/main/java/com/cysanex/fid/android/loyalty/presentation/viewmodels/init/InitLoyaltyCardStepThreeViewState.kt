/*
 * Models three mutually exclusive states for step three; only Success carries data, a list of
 * LoyaltyBonus items.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.init

import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus

internal sealed interface InitLoyaltyCardStepThreeViewState {

    data object Loading : InitLoyaltyCardStepThreeViewState
    data object Error : InitLoyaltyCardStepThreeViewState

    data class Success(
        val loyaltyBonusList: List<LoyaltyBonus>,
    ) : InitLoyaltyCardStepThreeViewState

}
