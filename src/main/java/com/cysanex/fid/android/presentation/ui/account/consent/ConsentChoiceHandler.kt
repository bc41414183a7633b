/*
 * Turns a switch change on a group of consents into a ConsentsChanged event carrying the
 * ChoiceOptIn made from the boolean, and hands it to the injected actioner; calling it as a
 * function and calling updateChoice do exactly the same thing.
 */
package com.cysanex.fid.android.presentation.ui.account.consent

import com.cysanex.fid.android.domain.models.consent.ChoiceOptIn
import com.cysanex.fid.android.domain.models.consent.ConsentName

internal class ConsentChoiceHandler(
    private val actioner: (ConsentEvent) -> Unit,
) : (List<ConsentName>, Boolean) -> Unit {
    override fun invoke(consentNames: List<ConsentName>, choice: Boolean) {
        updateChoice(consentNames, choice)
    }

    fun updateChoice(consentNames: List<ConsentName>, choice: Boolean) {
        actioner(ConsentEvent.ConsentsChanged(
            consentNames = consentNames,
            choice = ChoiceOptIn.fromBoolean(choice),
        ))
    }
}
