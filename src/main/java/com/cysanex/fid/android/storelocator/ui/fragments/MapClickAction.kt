/*
 * On a map tap, hides the keyboard if the fragment has a view, clears the selection, then
 * refreshes facilities.
 */
package com.cysanex.fid.android.storelocator.ui.fragments

import com.cysanex.fid.android.shared.extension.hideKeyboard

internal class MapClickAction(private val f : FacilitiesSearchFragment) : Function0<Unit> {
    override operator fun invoke(): Unit {
        f.view?.hideKeyboard()
        f.clearSelection()
        f.refreshFacilities()
    }
}
