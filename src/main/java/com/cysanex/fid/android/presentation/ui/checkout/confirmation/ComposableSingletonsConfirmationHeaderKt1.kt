/*
 * Implements a two-argument composable body that renders confirmationHeader with an empty callback
 * and false, unless the skip check keeps the previous output.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class `ComposableSingletons$ConfirmationHeaderKt$1` : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

	override fun invoke(composer: Composer, changed: Int) {
		// Skips when nothing changed since the last composition.
		if (changed and 11 == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			// A new empty lambda is passed on each call that composes.
			confirmationHeader({}, false, composer, 54)
		}
	}

	companion object {
		/**
		 * JvmField exposes INSTANCE as a static field, so every reader gets the same object.
		 */
		@JvmField
		val INSTANCE = `ComposableSingletons$ConfirmationHeaderKt$1`()
	}
}
