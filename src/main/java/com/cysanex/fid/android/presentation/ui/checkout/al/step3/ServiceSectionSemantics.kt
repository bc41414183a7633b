/*
 * A singleton semantics lambda with an empty body, so every use shares one instance and leaves the
 * receiver untouched.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object ServiceSectionSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    // Sets no semantics properties.
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
