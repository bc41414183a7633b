/*
 * Holds the bonus screen's state: loading flags, bonus data, whether submitting is allowed and
 * whether to show the pass card.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.bonus

import com.cysanex.fid.android.cms.domain.models.LoyaltyBonusEntity

data class BonusFidViewState(
    val isBonusListLoading: Boolean = false,
    val loyaltyBonusEntity: LoyaltyBonusEntity = LoyaltyBonusEntity(),
    val isSubmitLoading: Boolean = false,
    val submitEnabled: Boolean = false,
    val shouldShowPassCard: Boolean = false
)
