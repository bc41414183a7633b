/*
 * Product-ad block that adds button labels, a rendering format and click beacons, while the
 * product lists, load and view beacons and position go to the CriteoItemDataProducts parent.
 */
package app.criteo

import com.cysanex.fid.android.domain.models.ModelMarker
import com.cysanex.fid.android.domain.models.criteo.OneAdFormatRendering
import app.plp.model.PlpItemData

data class CriteoItemDataButterfly(
    override val criteoProducts: List<CriteoProduct>,
    override val products: List<PlpItemData>,
    override val onViewBeacon :String?,
    override val onLoadBeacon: String?,
    override val position: Int?,
    val buttonsNames: List<String>,
    val rendering: OneAdFormatRendering?,
    val onClickBeacon: String?,
    val onFileClickBeacon: String?
) : CriteoItemDataProducts(criteoProducts, products, onLoadBeacon, onViewBeacon, position), ModelMarker {

    /**
     * Written by hand, so the data class generates no toString of its own, and any new property
     * must be added here to show up in the text.
     */
    override fun toString(): String {
        return "CriteoItemDataButterfly(criteoProducts=$criteoProducts, products=$products, onViewBeacon=$onViewBeacon, onLoadBeacon=$onLoadBeacon, position=$position, buttonsNames=$buttonsNames, rendering=$rendering, onClickBeacon=$onClickBeacon, onFileClickBeacon=$onFileClickBeacon)"
    }
}
