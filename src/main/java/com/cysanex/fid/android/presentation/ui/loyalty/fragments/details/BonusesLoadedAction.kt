/*
 * Forwards a freshly loaded list of loyalty bonuses to the detail fragment, which opens the
 * bonuses screen with them.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus

class BonusesLoadedAction(
    private val fragment: LoyaltyDetailViewFragment,
) : (List<LoyaltyBonus>) -> Unit {
    override fun invoke(loyaltyBonusList: List<LoyaltyBonus>) {
        fragment.openBonuses(loyaltyBonusList)
    }
}
