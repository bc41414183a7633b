package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Annotation keys mix snake_case and camelCase, and productEanList uses "product_list_ean"; keep
 * keys as written. Coordinates and sizes are unchecked and may be null.
 */
@Keep
data class BffCatalogsDetailsZones(
    @c_2("x") val x: Int? = null,
    @c_2("y") val y: Int? = null,
    @c_2("height") val height: Int? = null,
    @c_2("width") val width: Int? = null,
    @c_2("product_master_ean") val productMasterEan: String? = null,
    @c_2("product_type") val productType: String? = null,
    @c_2("product_list_ean") val productEanList: List<String>? = null,
    @c_2("zoneType") val zoneType: String? = null,
    @c_2("linkHref") val linkHref: String? = null,
    @c_2("linkTarget") val linkTarget: String? = null
)
