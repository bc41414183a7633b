package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.a1

internal class SlotContentDescription(
    private val slotContentDescription: String,
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * The stored string is passed to a1 unchanged on every invocation.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.a1(slotContentDescription)
    }
}
