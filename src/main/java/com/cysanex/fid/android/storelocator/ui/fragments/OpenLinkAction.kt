/*
 * Reads the map settings URL from string resources through the fragment's context and opens it in
 * a browser, and requireContext throws if the fragment is detached.
 */
package com.cysanex.fid.android.storelocator.ui.fragments

import com.cysanex.fid.android.shared.extension.openLinkInBrowser
import com.cysanex.fid.android.storelocator.R

internal class OpenLinkAction(private val fragment : FacilitiesSearchFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireContext().getString(R.string.mapSettingsUrl).let {
            fragment.openLinkInBrowser(it)
        }
    }
}
