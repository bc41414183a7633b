package config

import com.cysanex.fid.android.domain.models.LatLon
import javax.inject.Inject

/**
 * Settings of the pickup-points map: where it looks before the user moves it.
 */
class MapConfig @Inject constructor() {

    /** The centre of France, where the map starts (as the store locator's location helper). */
    val defaultTarget: LatLon = LatLon(latitude = 46.52863469527167, longitude = 2.43896484375)
}
