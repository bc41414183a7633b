/*
 * Extends the product ad slot with a rendering and two click beacons, and passes its five shared
 * values up to the base constructor.
 */
package app.criteo

import app.plp.model.PlpItemData
import com.cysanex.fid.android.domain.models.ModelMarker
import com.cysanex.fid.android.domain.models.criteo.OneAdFormatRendering

/**
 * As a data class, its generated equality and copy cover all eight values.
 */
data class CriteoItemDataFlagship(
    override val criteoProducts: List<CriteoProduct>,
    override val products: List<PlpItemData>,
    override val onLoadBeacon: String?,
    override val onViewBeacon: String?,
    override val position: Int?,
    val rendering: OneAdFormatRendering?,
    val onClickBeacon: String?,
    val onFileClickBeacon: String?,
) : CriteoItemDataProducts(criteoProducts, products, onLoadBeacon, onViewBeacon, position), ModelMarker
