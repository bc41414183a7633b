/*
 * Singleton semantics lambda that, when run on a SemanticsPropertyReceiver, makes two calls on it
 * in order: a1 with a string, then o0.
 */
package com.cysanex.fid.android.account.presentation.ui.account

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.a1
import androidx.compose.ui.semantics.o0

internal object SecurityPasswordRulesComponent1 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.a1("")
        receiver.o0()
        return
    }
}
