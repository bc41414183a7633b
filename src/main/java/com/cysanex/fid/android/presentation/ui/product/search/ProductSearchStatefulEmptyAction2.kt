/*
 * Supplies one shared no-argument callback whose invocation does nothing.
 */
package com.cysanex.fid.android.presentation.ui.product.search

internal object ProductSearchStatefulEmptyAction2 : () -> Unit {
    override fun invoke() {
    }
}
