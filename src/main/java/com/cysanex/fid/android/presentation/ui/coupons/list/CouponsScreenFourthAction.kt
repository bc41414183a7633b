/*
 * Callback that sends the retry action to the given actioner on each call.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list

private class CouponsScreenFourthAction(
    private val actioner: (CouponsListAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        actioner.invoke(CouponsListAction.Retry)
    }
}
