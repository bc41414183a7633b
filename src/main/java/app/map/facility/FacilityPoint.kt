/*
 * Map point for a store: its id and name come from store, and its coordinates come from the
 * separate fields.
 */
package app.map.facility

import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.service.presentation.model.MapPoint

data class FacilityPoint(
    val store: Store = Store(),
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val isCoraStore: Boolean = false
) : MapPoint(store.id, store.name, latitude, longitude)
