/*
 * Singleton callback whose invoke is empty, so calling it changes nothing.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

private data object CancelOrderNoOp : () -> Unit {
    override fun invoke() {
    }

}
