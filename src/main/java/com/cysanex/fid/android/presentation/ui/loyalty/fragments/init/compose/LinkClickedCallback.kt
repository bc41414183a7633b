/*
 * Adapts the action dispatcher to a one-string function that wraps each received link in
 * StepOneActions.OnLinkClicked and sends it on.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

import com.cysanex.fid.android.loyalty.presentation.viewmodels.init.InitLoyaltyCardActions

internal class LinkClickedCallback(
	private val actioner: (InitLoyaltyCardActions) -> Unit
) : (String) -> Unit {
	override fun invoke(link: String) {
		actioner(InitLoyaltyCardActions.StepOneActions.OnLinkClicked(link))
	}
}
