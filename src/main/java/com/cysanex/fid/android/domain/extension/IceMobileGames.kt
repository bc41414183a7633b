package com.cysanex.fid.android.domain.extension

import com.cysanex.fid.android.data.entities.IceMobileGamesResponse
import com.cysanex.fid.android.domain.models.HomeBannerDomain

/**
 * A game banner of the IceMobile campaign; a missing game or banner url becomes empty, a missing
 * operation name or code too. The partner is the one the home screen's analytics tell apart.
 */
fun IceMobileGamesResponse.toDomain() = HomeBannerDomain(
    gameUrl = gameUrl.orEmpty(),
    bannerUrl = bannerUrl.orEmpty(),
    opName = opName.orEmpty(),
    opCode = opCode.orEmpty(),
    textAlt = textAlt,
    partner = "ICEMOBILE"
)
