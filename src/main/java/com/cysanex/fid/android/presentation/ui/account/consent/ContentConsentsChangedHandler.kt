/*
 * Turns a Boolean choice for a list of consent names into a ConsentsChanged event and sends it to
 * the actioner.
 */
package com.cysanex.fid.android.presentation.ui.account.consent

import com.cysanex.fid.android.domain.models.consent.ChoiceOptIn
import com.cysanex.fid.android.domain.models.consent.ConsentName

class ContentConsentsChangedHandler (
        private val actioner: (ConsentEvent) -> Unit
){
    fun onChoiceChanged(consentName: List<ConsentName>, choice: Boolean) {
        actioner(ConsentEvent.ConsentsChanged(consentName, ChoiceOptIn.fromBoolean(choice)))
    }
}
