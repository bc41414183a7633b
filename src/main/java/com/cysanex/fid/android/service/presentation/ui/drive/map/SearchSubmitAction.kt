/*
 * Runs the fragment's search for a submitted query, then hides the keyboard.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import com.cysanex.fid.android.shared.extension.hideKeyboard

internal class SearchSubmitAction(private val fragment: DriveMapFragment) : (query: String) -> Unit {
    override fun invoke(query: String) {
        with(fragment) {
            performSearch(query)
            // With no view, the keyboard is left as is.
            view?.hideKeyboard()
        }
    }
}
