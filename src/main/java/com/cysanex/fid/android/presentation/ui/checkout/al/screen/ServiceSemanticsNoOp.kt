/*
 * Provides one shared semantics block that sets no properties on its receiver.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object ServiceSemanticsNoOp : (SemanticsPropertyReceiver) -> Unit {
	override fun invoke(semantics: SemanticsPropertyReceiver) {}
}
