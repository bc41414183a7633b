/*
 * Adapts the action dispatcher to a function taking a list of LoyaltyBonus, which it forwards
 * inside StepThreeActions.OnFinalizeCreation.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus
import com.cysanex.fid.android.loyalty.presentation.viewmodels.init.InitLoyaltyCardActions

internal class FinalizeCreationCallback(
	private val actioner: (InitLoyaltyCardActions) -> Unit
) : (List<LoyaltyBonus>) -> Unit {
	/**
	 * Stored lambda that builds the action; invoke delegates to it, so the list is passed as
	 * given, even when it is empty.
	 */
	private val onFinalizeCreation: (List<LoyaltyBonus>) -> Unit = { loyaltyBonusList ->
		actioner(
			InitLoyaltyCardActions.StepThreeActions.OnFinalizeCreation(loyaltyBonusList)
		)
	}

	override fun invoke(loyaltyBonusList: List<LoyaltyBonus>) {
		onFinalizeCreation(loyaltyBonusList)
	}
}
