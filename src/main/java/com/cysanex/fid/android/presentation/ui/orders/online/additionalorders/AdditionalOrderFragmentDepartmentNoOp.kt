/*
 * A single shared () -> Unit placeholder; invoking it returns immediately.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders

// Callback that does nothing
internal object AdditionalOrderFragmentDepartmentNoOp : () -> Unit {
    override fun invoke() {
        return
    }
}
