/*
 * Describes one rectangular zone of a catalog page: its position, size, zone type, link target and
 * the product EANs it covers.
 */
package com.cysanex.fid.android.catalogs.presentation.models

import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogsProductType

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
    val productId: String
)
