/*
 * Supplies one shared no-argument callback whose invocation does nothing.
 */
package com.cysanex.fid.android.presentation.ui.product.search

internal object ProductSearchStatefulEmptyAction6 : () -> Unit {
    override fun invoke() {
    }
}
