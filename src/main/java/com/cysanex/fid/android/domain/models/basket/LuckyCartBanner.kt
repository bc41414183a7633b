/*
 * Holds a URL and a beacon, both optional and null by default.
 */
package com.cysanex.fid.android.domain.models.basket

import com.cysanex.fid.android.domain.utilities.OneAdBeacon

data class LuckyCartBanner(
    val luckyCartUrl: String? = null,
    val oneAddBeacon: OneAdBeacon? = null
)
