/*
 * Returns from the loyalty detail screen by popping the fragment's navigation back stack.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

import androidx.navigation.fragment.findNavController

class PopBackStackAction(
    private val fragment: LoyaltyDetailViewFragment,
) : () -> Unit {
    override fun invoke() {
        // The Boolean result is ignored. When nothing can be popped, the call simply has no
        // effect.
        fragment.findNavController().popBackStack()
    }
}
