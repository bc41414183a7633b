/*
 * Adapts the fragment's openFidelite into a no-argument callback.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

class OpenFideliteAction(private val fragment: LoyaltyDetailViewFragment) : () -> Unit {
    override fun invoke() {
        fragment.openFidelite()
    }
}
