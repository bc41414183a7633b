/*
 * Immutable product record keyed by a GTIN string; only gtin, name and displayPrice are required,
 * the rest default to null.
 */
package com.cysanex.fid.android.domain.models.product.scan

import com.cysanex.fid.android.domain.models.offer.ScanProductDiscount

data class ScanProduct(
    val gtin: String,
    val name: String,
    val displayPrice: Double,
    val packaging: String? = null,
    val permanentPrice: Double? = null,
    val discountList: List<ScanProductDiscount>? = null,
    val pictureUrl: String? = null
)
