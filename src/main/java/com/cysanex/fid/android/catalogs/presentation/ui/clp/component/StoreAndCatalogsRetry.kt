/*
 * Wraps a retry callback as a function object that forwards each call.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp.component

class StoreAndCatalogsRetry(
    private val onRetryClicked: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onRetryClicked.invoke()
    }

}
