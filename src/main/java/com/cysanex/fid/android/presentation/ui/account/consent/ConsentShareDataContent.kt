package com.cysanex.fid.android.presentation.ui.account.consent

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.domain.models.consent.ChoiceOptIn
import com.cysanex.fid.android.domain.models.consent.ConsentOptIn
import com.cysanex.fid.android.presentation.ui.account.consent.components.ConsentShareDataSection

/**
 * Shows the consent for sharing data with partners; link clicks and choice changes go to the actioner.
 */
class ConsentShareDataContent(
    private val consent: ConsentOptIn,
    private val actioner: (ConsentEvent) -> Unit,
) {
    @Composable
    fun invoke() {
       // The partner link click reaches the actioner as a LinkClicked event. The Boolean choice
       // becomes a ChoiceOptIn before it is sent as ConsentsChanged.
       ConsentShareDataSection(
            consent,
            "PartnersClickTag",
            { url -> actioner(ConsentEvent.LinkClicked(url)) },
            { consentName, choice ->
                actioner(ConsentEvent.ConsentsChanged(consentName, ChoiceOptIn.fromBoolean(choice)))
            })
    }
}
