/*
 * Pairs a product EAN with a count that, being a var, can be changed in place.
 */
package com.cysanex.fid.android.scan.domain.model

data class ScannedProductCount(
    val ean: String,
    var count: Int,
)
