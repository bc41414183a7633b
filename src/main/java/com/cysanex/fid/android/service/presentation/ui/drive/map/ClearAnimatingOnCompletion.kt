package com.cysanex.fid.android.service.presentation.ui.drive.map

import androidx.compose.runtime.MutableState as t0_2

/**
 * The cause is ignored, so the flag is cleared whether the cause is null or not.
 */
internal class ClearAnimatingOnCompletion(private val isAnimating: t0_2<Boolean>) : Function1<Throwable?, Unit> {
	override fun invoke(cause: Throwable?) {
		isAnimating.value = false
	}
}
