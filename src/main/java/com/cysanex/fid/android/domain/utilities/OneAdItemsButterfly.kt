/*
 * Holds a butterfly ad as an OneAdItems subtype, carrying button names and an OneAdFormatRendering
 * next to the shared promotion and product fields.
 */
package com.cysanex.fid.android.domain.utilities

import com.cysanex.fid.android.domain.models.criteo.OneAdFormatRendering

/**
 * The rendering parameter has no default yet follows a defaulted one, so positional callers must
 * also pass listOneAdProducts; buttonsNames is a var, and changing it changes equals and hashCode
 * results.
 */
data class OneAdItemsButterfly(
    var buttonsNames: List<String>?,
    override val listOneAdProducts: List<OneAdProducts>? = null,
    val rendering: OneAdFormatRendering?,
    override val promotionId: String? = null,
    override val promotionName: String? = null,
    override val provider: Provider? = null,
    override val expiration: String? = null,
    override val mobilePosition: Int? = null,
    override val position: String? = null,
    override val beacons: OneAdBeacon? = null
): OneAdItems()
