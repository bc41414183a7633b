/*
 * Supplies one shared zero-argument function object, reachable through INSTANCE, for any place
 * that expects a Function0.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import kotlin.jvm.internal.Lambda

// No-op callback.
internal class `ComposableSingletons$ConfirmationHeaderKt$2$1` : Lambda<Unit>(0), Function0<Unit> {

	override fun invoke() {
	}

	companion object {
		/**
		 * INSTANCE is created once when the class loads and is shared by every caller.
		 */
		@JvmField
		val INSTANCE = `ComposableSingletons$ConfirmationHeaderKt$2$1`()
	}
}
