/*
 * Caches LuckyCartBanners data and passes BaseCache a default validity of 12 * 60 * 60 * 1000.
 */
package com.cysanex.fid.android.data.cache

import com.cysanex.fid.android.domain.models.luckycart.LuckyCartBanners
import com.cysanex.fid.android.shared.base.BaseCache

class LuckyCartBannersCache(data: LuckyCartBanners, validity : Long = 12 * 60 * 60 * 1000) : BaseCache<LuckyCartBanners>(data, validity) {
}
