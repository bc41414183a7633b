package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.a1

internal class OpenBottomSheetContentDescription(
    private val openBottomSheetContentDescription: String,
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * The stored description is passed to a1 unchanged each time semantics are applied.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.a1(openBottomSheetContentDescription)
    }
}
