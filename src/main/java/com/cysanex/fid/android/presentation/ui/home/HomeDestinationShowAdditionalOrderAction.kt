/*
 * Shows the additional-order sheet for the given string through the fragment extension
 * showAdditionalOrderSheet.
 */
package com.cysanex.fid.android.presentation.ui.home

import com.cysanex.fid.android.app.extensions.showAdditionalOrderSheet

class HomeDestinationShowAdditionalOrderAction(private val fragment: HomePageFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.showAdditionalOrderSheet(it)
    }
}
