package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class SlotContentDescription(
    private val slotContentDescription: String,
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * The stored string is set as the content description unchanged on every invocation.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = slotContentDescription
    }
}
