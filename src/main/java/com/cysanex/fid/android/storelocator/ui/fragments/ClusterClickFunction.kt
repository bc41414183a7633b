package com.cysanex.fid.android.storelocator.ui.fragments

import com.google.android.gms.maps.model.Marker

/**
 * Usable anywhere a (Marker) -> Unit callback is accepted.
 */
internal class ClusterClickFunction(private val fragment : FacilitiesSearchFragment) : (Marker) -> Unit {
    // The click result of onClusterClick is ignored here
    override fun invoke(marker: Marker) {
        fragment.onClusterClick(marker)
    }
}
