/*
 * Holds one zone of a catalog page parsed from JSON. The zone is a rectangle given by x, y, width
 * and height, and it carries either linked products or a link.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The JSON keys mix snake_case and camelCase (zoneType, linkHref, linkTarget). product_list_ean
 * maps to productEanList. Every field defaults to null when its key is absent.
 */
@Keep
data class BffCatalogsDetailsZones(
    @SerializedName("x") val x: Int? = null,
    @SerializedName("y") val y: Int? = null,
    @SerializedName("height") val height: Int? = null,
    @SerializedName("width") val width: Int? = null,
    @SerializedName("product_master_ean") val productMasterEan: String? = null,
    @SerializedName("product_type") val productType: String? = null,
    @SerializedName("product_list_ean") val productEanList: List<String>? = null,
    @SerializedName("zoneType") val zoneType: String? = null,
    @SerializedName("linkHref") val linkHref: String? = null,
    @SerializedName("linkTarget") val linkTarget: String? = null
)
