/*
 * A flagship ad item as it is received, before consolidation: an optional rendering, plus the
 * product list and the tracking, position and expiration fields it overrides from OneAdItems.
 */
package com.cysanex.fid.android.domain.utilities

import com.cysanex.fid.android.domain.models.criteo.OneAdFormatRendering

data class OneAdItemsFlagship(
    val rendering: OneAdFormatRendering?,
    override val listOneAdProducts: List<OneAdProducts>? = null,
    override val promotionId: String? = null,
    override val promotionName: String? = null,
    override val provider: Provider? = null,
    override val expiration: String? = null,
    override val mobilePosition: Int? = null,
    override val position: String? = null,
    override val beacons: OneAdBeacon? = null
) : OneAdItems()
