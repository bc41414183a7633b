/*
 * Carries one flagship ad format's data: ad product entries, listing products, beacon strings, an
 * optional rendering and an optional position.
 */
package app.criteo

import com.cysanex.fid.android.domain.models.ModelMarker
import com.cysanex.fid.android.domain.models.criteo.OneAdFormatRendering
import com.cysanex.fid.android.domain.models.product.ProductPlp

/**
 * Unlike the butterfly model it has no button names, and every property is read-only.
 */
data class CriteoPlpFlagship(
    val criteoProducts: List<CriteoProduct>,
    val products: List<ProductPlp>,
    val onLoadBeacon: String?,
    val onViewBeacon: String?,
    val rendering: OneAdFormatRendering?,
    val onClickBeacon: String?,
    val onFileClickBeacon: String?,
    val position: Int?,
): ModelMarker
