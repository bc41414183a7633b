/*
 * Draws the chosen store as a Compose card driven by two snapshot-state fields: callers push a
 * facility and a location through the public setters, and each write redraws the view built in
 * onCreateView. The location can also arrive through newInstance before any view exists. With no
 * facility the card draws nothing, and storeLocatorType is read back from the arguments that
 * newInstance writes.
 */
package com.cysanex.fid.android.storelocator.ui.fragments

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.map.facility.FacilityPoint
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.shared.util.type.StoreLocatorType

/**
 * The sheet under the store locator's map that shows the store chosen on it: its name, its address and, once the
 * user's location is known, how far it is.
 */
class StoreFacilitiesBottomSheetFragment : Fragment() {

    /**
     * Null hides the card's content; the composition reads this field, so setting it redraws the
     * card.
     */
    private var shownFacility by mutableStateOf<FacilityPoint?>(null)
    private var location by mutableStateOf<Location?>(null)

    /**
     * Throws when the fragment has no arguments, so instances must come from newInstance.
     */
    val storeLocatorType: StoreLocatorType
        get() = requireArguments().getSerializable(STORE_LOCATOR_TYPE) as StoreLocatorType

    fun setFacility(facility: FacilityPoint) {
        shownFacility = facility
    }

    /**
     * A null location drops the distance line while the store stays shown.
     */
    fun updateFacility(facility: FacilityPoint, location: Location?) {
        shownFacility = facility
        this.location = location
    }

    fun hideBottomSheet() {
        shownFacility = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                oneAppTheme {
                    // While no facility is set nothing is drawn, leaving an empty view.
                    val shown = shownFacility ?: return@oneAppTheme
                    Column(Modifier.fillMaxWidth().background(Color.White).padding(16.dp)) {
                        Text(shown.store.name, style = MaterialTheme.typography.h6)
                        // The street and the postcode-city line are each dropped when blank: a
                        // store with no post code and no city gives " ", which is blank, so only
                        // the street remains.
                        shown.store.address?.let { address ->
                            Text(listOf(address.addressOne, "${address.postCode} ${address.city}").filter { it.isNotBlank() }.joinToString("\n"))
                        }
                        // Metres become kilometres with one decimal, formatted in the default
                        // locale: 1234 m shows as 1.2 km, or 1,2 km in a French locale.
                        distanceTo(shown)?.let { Text("%.1f km".format(it / 1000)) }
                    }
                }
            }
        }

    /** Metres from the user's last location to the store, when the location is known. */
    private fun distanceTo(facility: FacilityPoint): Float? = location?.let { from ->
        FloatArray(1).also { Location.distanceBetween(from.latitude, from.longitude, facility.latitude, facility.longitude, it) }[0]
    }

    companion object {
        private const val LOCATION = "location"
        private const val STORE_LOCATOR_TYPE = "store_locator_type"

        fun newInstance(location: Location?, storeLocatorType: StoreLocatorType) = StoreFacilitiesBottomSheetFragment().apply {
            arguments = bundleOf(LOCATION to location, STORE_LOCATOR_TYPE to storeLocatorType)
            // The field is set directly, not only put in the bundle, so distanceTo can use it from
            // the first composition.
            this.location = location
        }
    }
}
