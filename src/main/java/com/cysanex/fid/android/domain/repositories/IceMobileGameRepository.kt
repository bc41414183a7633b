/*
 * Fetches IceMobile game banners as a Result and clears IceMobile web cookies.
 */
package com.cysanex.fid.android.domain.repositories

import com.cysanex.fid.android.data.entities.IceMobileGamesResponse

interface IceMobileGameRepository {
    suspend fun clearIceMobileWebCookies()

    suspend fun fetchIceMobileBanners(): Result<List<IceMobileGamesResponse>>
}
