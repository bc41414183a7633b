/*
 * Caches a tracking URL together with a forceRefresh flag; the default ttl is 15 * 60 * 1000 =
 * 900,000.
 */
package app.cache

import com.cysanex.fid.android.shared.base.DepartmentListCacheHolder

internal class TrackingUrlCache(
    val trackingUrl: String,
    val forceRefresh: Boolean,
    ttl: Long = 15 * 60 * 1000L,
) : DepartmentListCacheHolder<String>(trackingUrl, ttl)
