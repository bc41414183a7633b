package com.cysanex.fid.android.product.presentation.ui.list

import androidx.navigation.fragment.findNavController

/**
 * Navigation callback of the header built in initHeader.
 */
internal class InitHeaderNavigateAction(
    private val fragment: ProductListSearchFragment,
) : Function0<Unit> {
    override fun invoke() {
        // findNavController throws if the fragment has no NavController.
        fragment.navigator.navigateBack(fragment.findNavController(), false)
    }
}
