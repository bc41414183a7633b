/*
 * Consolidated butterfly ad: each product comes with basket and shopping-list state, the button
 * names hold no nulls, and rendering and the shared tracking fields are kept.
 */
package com.cysanex.fid.android.domain.utilities

import com.cysanex.fid.android.domain.models.criteo.OneAdFormatRendering

data class OneAdItemsButterflyConsolidated(
    val listOneAdProducts: List<OneAdProductConsolidated>?,
    var buttonsNames: List<String>,
    val rendering: OneAdFormatRendering?,
    override val provider: Provider? = null,
    override val beacons: OneAdBeacon? = null,
    override val promotionId: String? = null,
    override val promotionName: String? = null
) : OneAdItemsConsolidated()
