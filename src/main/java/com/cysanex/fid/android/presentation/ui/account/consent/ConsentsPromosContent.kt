/*
 * Passes the consent list to ConsentsPromosComponent for rendering, together with a
 * ConsentsPromosChangeHandler that wraps the actioner.
 */
package com.cysanex.fid.android.presentation.ui.account.consent

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.domain.models.consent.ConsentOptIn
import com.cysanex.fid.android.presentation.ui.account.consent.components.ConsentsPromosComponent

/**
 * Shows the promotion consents and forwards their changes to the actioner.
 */
class ConsentsPromosContent(
    private val userConsents: List<ConsentOptIn>,
    private val actioner: (ConsentEvent) -> Unit,
) {
    @Composable
    fun invoke() {
        // A new handler instance is created each time this composable recomposes.
        ConsentsPromosComponent(userConsents, ConsentsPromosChangeHandler(actioner))
    }
}
