/*
 * Semantics block that sets no properties, so applying it adds nothing to a node's semantics.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object SlotBookedSemanticsNoOp : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") semantics: SemanticsPropertyReceiver) = Unit
}
