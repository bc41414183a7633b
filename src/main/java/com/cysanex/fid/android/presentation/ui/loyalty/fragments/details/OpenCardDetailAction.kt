/*
 * Adapts the fragment's openCardDetail into a no-argument callback for the screen.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

class OpenCardDetailAction(private val fragment: LoyaltyDetailViewFragment) : () -> Unit {
    override fun invoke() {
        fragment.openCardDetail()
    }
}
