/*
 * Pairs a Gtin with a OneAdBeacon; data-class equality compares both fields.
 */
package com.cysanex.fid.android.domain.utilities

import com.cysanex.fid.android.domain.models.product.Gtin

data class LuckyCartProduct(
    val gtin: Gtin,
    val beacons: OneAdBeacon
)
