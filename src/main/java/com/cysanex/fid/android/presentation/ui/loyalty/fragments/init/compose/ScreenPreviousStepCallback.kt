/*
 * Wraps the previous-step handler as a plain function; each invoke runs it once, without the
 * dispatcher.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

internal class ScreenPreviousStepCallback(
	private val moveToPreviousStep: () -> Unit
) : () -> Unit {
	private fun dispatchPreviousStep() {
		moveToPreviousStep()
	}

	override fun invoke() {
		dispatchPreviousStep()
	}
}
