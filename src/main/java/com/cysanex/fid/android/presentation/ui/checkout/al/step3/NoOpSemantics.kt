/*
 * Semantics block that sets no properties, for wherever a semantics lambda is required.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object NoOpSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = Unit
}
