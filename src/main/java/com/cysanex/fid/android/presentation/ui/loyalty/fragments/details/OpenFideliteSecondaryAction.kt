/*
 * A second callback with exactly the same effect as OpenFideliteAction, calling openFidelite.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

class OpenFideliteSecondaryAction(
    private val fragment: LoyaltyDetailViewFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.openFidelite()
    }
}
