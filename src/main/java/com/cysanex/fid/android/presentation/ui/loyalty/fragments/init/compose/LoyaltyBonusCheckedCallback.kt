/*
 * Adapts the action dispatcher to a two-argument function that reports a bonus and its checked
 * flag through StepThreeActions.OnLoyaltyBonusChecked.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus
import com.cysanex.fid.android.loyalty.presentation.viewmodels.init.InitLoyaltyCardActions

internal class LoyaltyBonusCheckedCallback(
    private val actioner: (InitLoyaltyCardActions) -> Unit
) : (LoyaltyBonus, Boolean) -> Unit {
    /**
     * The bonus comes first and the flag second, matching both invoke and the action constructor,
     * so each pair is forwarded as received.
     */
    private val onLoyaltyBonusChecked: (LoyaltyBonus, Boolean) -> Unit = { loyaltyBonus, isChecked ->
        actioner(
            InitLoyaltyCardActions.StepThreeActions.OnLoyaltyBonusChecked(
                loyaltyBonus,
                isChecked
            )
        )
    }

    override fun invoke(loyaltyBonus: LoyaltyBonus, isChecked: Boolean) {
        onLoyaltyBonusChecked(loyaltyBonus, isChecked)
    }
}
