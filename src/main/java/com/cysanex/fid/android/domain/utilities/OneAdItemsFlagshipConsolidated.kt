/*
 * Holds a consolidated flagship ad: an optional list of consolidated products and an optional
 * rendering, plus the inherited ad fields.
 */
package com.cysanex.fid.android.domain.utilities

import com.cysanex.fid.android.domain.models.criteo.OneAdFormatRendering

/**
 * Every field is nullable, and the four overrides default to null.
 */
data class OneAdItemsFlagshipConsolidated(
    val listOneAdProducts: List<OneAdProductConsolidated>?,
    val rendering: OneAdFormatRendering?,
    override val provider: Provider? = null,
    override val beacons: OneAdBeacon? = null,
    override val promotionId: String? = null,
    override val promotionName: String? = null
): OneAdItemsConsolidated()
