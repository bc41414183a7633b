package com.cysanex.fid.android.product.presentation.ui.list

/**
 * Back callback of the header built in initHeader.
 */
internal class InitHeaderBackAction(
    private val fragment: ProductListSearchFragment,
) : Function0<Unit> {
    override fun invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        fragment.requireActivity().onBackPressed()
    }
}
