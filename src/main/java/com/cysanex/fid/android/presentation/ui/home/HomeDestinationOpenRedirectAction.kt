/*
 * Opens the stored redirect URL through the activity's openUri. The banner confirmation dialog
 * uses it as its confirm action.
 */
package com.cysanex.fid.android.presentation.ui.home

import com.cysanex.fid.android.shared.extension.openUri

class HomeDestinationOpenRedirectAction(private val fragment: HomePageFragment, private val redirectUrl: String) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().openUri(redirectUrl)
    }
}
