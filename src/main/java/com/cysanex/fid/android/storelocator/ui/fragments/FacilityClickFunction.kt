/*
 * Function object that passes a clicked facility point straight to the fragment's selectFacility.
 */
package com.cysanex.fid.android.storelocator.ui.fragments

import app.map.facility.FacilityPoint

internal class FacilityClickFunction(private val fragment : FacilitiesSearchFragment) : (FacilityPoint) -> Unit {
    override operator fun invoke(facility: FacilityPoint) {
        return fragment.selectFacility(facility)
    }
}
