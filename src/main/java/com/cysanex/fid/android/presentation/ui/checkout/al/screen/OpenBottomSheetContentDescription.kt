package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class OpenBottomSheetContentDescription(
    private val openBottomSheetContentDescription: String,
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * The stored description is set as the content description unchanged each time semantics are applied.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = openBottomSheetContentDescription
    }
}
