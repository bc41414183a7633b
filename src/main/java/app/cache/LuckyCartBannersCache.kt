/*
 * Holds one LuckyCartBanners value in the shared cache holder; the default ttl is 12 * 60 * 60 *
 * 1000 = 43,200,000.
 */
package app.cache

import com.cysanex.fid.android.domain.models.luckycart.LuckyCartBanners
import com.cysanex.fid.android.shared.base.DepartmentListCacheHolder

class LuckyCartBannersCache(
    data: LuckyCartBanners,
    ttl: Long = 12 * 60 * 60 * 1000L, // 12 hours
) : DepartmentListCacheHolder<LuckyCartBanners>(data, ttl)
