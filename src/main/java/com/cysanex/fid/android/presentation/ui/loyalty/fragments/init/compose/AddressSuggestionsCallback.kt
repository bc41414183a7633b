/*
 * Adapts the action dispatcher to a one-string function: each address it receives is wrapped in
 * StepOneActions.OnGetAddressSuggestions and passed on unchanged.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

import com.cysanex.fid.android.loyalty.presentation.viewmodels.init.InitLoyaltyCardActions

internal class AddressSuggestionsCallback(
    private val actioner: (InitLoyaltyCardActions) -> Unit
) : (String) -> Unit {
    override fun invoke(address: String) {
        actioner(InitLoyaltyCardActions.StepOneActions.OnGetAddressSuggestions(address))
    }
}
