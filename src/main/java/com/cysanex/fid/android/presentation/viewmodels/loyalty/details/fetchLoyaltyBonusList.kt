/*
 * Runs the bonus list use case and returns its list, or null when the result holds no value.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.details

import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus

internal suspend fun LoyaltyDetailsViewModel.fetchLoyaltyBonusList(): List<LoyaltyBonus>? =
    getLoyaltyBonusListUseCase().getOrNull()?.loyaltyBonusList
