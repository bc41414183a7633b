/*
 * Caches a tracking URL together with an isFromBff flag, with a default validity of 15 * 60 *
 * 1000.
 */
package com.cysanex.fid.android.data.cache

import com.cysanex.fid.android.shared.base.BaseCache

class CriteoTrackingCache(
    val trackingUrl : String,
    val isFromBff : Boolean,
    validity : Long = 15 * 60 * 1000
) : BaseCache<String>(trackingUrl, validity) {
}
