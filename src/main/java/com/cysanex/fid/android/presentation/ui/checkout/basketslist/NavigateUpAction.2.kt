/*
 * Back handler for the list screen; it navigates the fragment's NavController up one level.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import androidx.navigation.fragment.findNavController

internal class NavigateUpAction(
    private val fragment: CheckoutBasketsListFragment
): () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
