/*
 * Lets the screen show the service selection backdrop through the fragment's
 * showServiceSelectionBackdrop extension.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

import com.cysanex.fid.android.app.extensions.showServiceSelectionBackdrop

class ShowServiceSelectionAction(private val fragment: LoyaltyDetailViewFragment) : () -> Unit {
    override fun invoke() {
        fragment.showServiceSelectionBackdrop()
    }
}
