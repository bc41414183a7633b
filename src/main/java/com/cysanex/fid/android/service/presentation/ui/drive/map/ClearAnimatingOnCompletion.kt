/*
 * Callback that resets a shared animating flag to false when invoked.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import androidx.compose.runtime.MutableState

internal class ClearAnimatingOnCompletion(private val isAnimating: MutableState<Boolean>) : Function1<Throwable?, Unit> {
	override fun invoke(cause: Throwable?) {
		// The cause is ignored, so null and any error clear the flag alike.
		isAnimating.value = false
	}
}
