/*
 * Callback that sends the back-navigation action to the given actioner on each call.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list

private class CouponsScreenFirstAction(
    private val actioner: (CouponsListAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        actioner.invoke(CouponsListAction.Navigation.Back)
    }
}
