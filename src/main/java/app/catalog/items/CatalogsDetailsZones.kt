/*
 * Describes a rectangular region of a catalog page, given by x, y, width and height, and what that
 * region refers to.
 */
package app.catalog.items

import com.cysanex.fid.android.catalogs.presentation.models.ZoneType
import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogsProductType

/**
 * A zone holds a master EAN, a list of EANs, a product type, a zone type and a link href, and this
 * class does not choose among them.
 */
data class CatalogsDetailsZones(
    val x: Int,
    val y: Int,
    val height: Int,
    val width: Int,
    val productMasterEan: String,
    val productType: CatalogsProductType,
    val productEanList: List<String>,
    val zoneType: ZoneType,
    val linkHref: String,
)
