/*
 * A second, separate semantics object that likewise sets no properties on its receiver.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object ServiceSemanticsNoOp2 : (SemanticsPropertyReceiver) -> Unit {
	override fun invoke(semantics: SemanticsPropertyReceiver) {}
}
