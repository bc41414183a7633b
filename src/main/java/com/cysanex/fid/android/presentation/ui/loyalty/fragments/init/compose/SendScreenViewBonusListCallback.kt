/*
 * Turns the action dispatcher into a no-argument function that sends
 * StepThreeActions.OnSendScreenViewBonusList on every call, keeping no state.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

import com.cysanex.fid.android.loyalty.presentation.viewmodels.init.InitLoyaltyCardActions

internal class SendScreenViewBonusListCallback(
	private val actioner: (InitLoyaltyCardActions) -> Unit
) : () -> Unit {
	private fun invokeActioner() {
		actioner(InitLoyaltyCardActions.StepThreeActions.OnSendScreenViewBonusList)
	}

	override fun invoke() {
		invokeActioner()
	}
}
