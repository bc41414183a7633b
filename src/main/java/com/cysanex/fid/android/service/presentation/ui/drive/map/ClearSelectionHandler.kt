/*
 * Clears the map selection when invoked as a no-argument callback.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import com.cysanex.fid.android.shared.extension.hideKeyboard

internal class ClearSelectionHandler(private val fragment: DriveMapFragment) : () -> Unit {
    override fun invoke() {
        // Skipped when the fragment has no view; the remaining steps still run.
        fragment.view?.hideKeyboard()
        fragment.clearCurrentSelection()
        fragment.hideCarousel()
    }
}
