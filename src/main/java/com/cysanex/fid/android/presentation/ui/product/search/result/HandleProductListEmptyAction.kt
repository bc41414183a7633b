package com.cysanex.fid.android.presentation.ui.product.search.result

// Callback that does nothing when invoked.
internal object HandleProductListEmptyAction : () -> Unit {

    /**
     * Returns Unit immediately, so invoking it has no effect.
     */
    override fun invoke() = Unit
}
