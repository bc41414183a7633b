/*
 * Callback that sends the refresh action to the given actioner on each call.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list

private class CouponsScreenThirdAction(
    private val actioner: (CouponsListAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        actioner.invoke(CouponsListAction.Refresh)
    }
}
