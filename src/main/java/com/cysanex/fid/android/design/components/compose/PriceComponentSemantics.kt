/*
 * Supplies a semantics block as a reusable object; invoking it only calls o0 on the given
 * SemanticsPropertyReceiver.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.o0

/** Semantics block of SimplePrice. */
internal object PriceComponentSemantics : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.o0()
    }
}
