/*
 * Wraps the given hide callback as a no-argument function object.
 */
package com.cysanex.fid.android.scan.presentation.ui

internal class HideOnBoardingLambda(
    private val hideBottomSheet: () -> Unit
) : () -> Unit {
    override fun invoke() {
        hideBottomSheet()
    }
}
