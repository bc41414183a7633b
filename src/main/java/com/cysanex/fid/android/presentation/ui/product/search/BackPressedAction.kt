/*
 * Turns a back press on the fragment's host activity into a no-argument callback.
 */
package com.cysanex.fid.android.presentation.ui.product.search

internal class BackPressedAction(private val fragment: ProductSearchWithListFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().onBackPressed()
    }
}
