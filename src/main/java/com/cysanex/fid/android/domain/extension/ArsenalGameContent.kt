package com.cysanex.fid.android.domain.extension

import com.cysanex.fid.android.data.entities.ArsenalGameContentResponse
import com.cysanex.fid.android.domain.models.HomeBannerDomain

/**
 * A game banner of the partner's campaign; a missing game or banner url becomes empty. The
 * partner is the one the store screen opens the game for.
 */
fun ArsenalGameContentResponse.toDomain() = HomeBannerDomain(
    gameUrl = gameUrl.orEmpty(),
    bannerUrl = bannerUrl.orEmpty(),
    opName = opName,
    opCode = opCode,
    textAlt = textAlt,
    partner = "ARSENAL"
)
