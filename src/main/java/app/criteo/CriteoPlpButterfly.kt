/*
 * Carries one butterfly ad format's data: ad product entries, listing products, beacon strings, an
 * optional rendering, an optional position and button names.
 */
package app.criteo

import com.cysanex.fid.android.domain.models.ModelMarker
import com.cysanex.fid.android.domain.models.criteo.OneAdFormatRendering
import com.cysanex.fid.android.domain.models.product.ProductPlp

/**
 * buttonsNames is the only var, so it can be reassigned after construction, which changes equals
 * and hashCode results.
 */
data class CriteoPlpButterfly(
    val criteoProducts: List<CriteoProduct>,
    val products: List<ProductPlp>,
    val onViewBeacon: String?,
    val onLoadBeacon: String?,
    var buttonsNames: List<String>,
    val rendering: OneAdFormatRendering?,
    val onClickBeacon: String?,
    val onFileClickBeacon: String?,
    val position: Int?,
): ModelMarker
