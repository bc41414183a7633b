package com.cysanex.fid.android.domain.extension

import com.cysanex.fid.android.data.entities.ArsenalJOContentResponse
import com.cysanex.fid.android.domain.models.ArsenalJOBannerDomain

/**
 * A missing game URL gives a blank one; AssociationClientClub is 1 when the card belongs to a club.
 */
fun ArsenalJOContentResponse.toDomain() = ArsenalJOBannerDomain(
    opCode = banner.opCode,
    gameUrl = banner.gameUrl.orEmpty(),
    gameName = banner.opName,
    accountBalance = accountBalance,
    associationClientClub = associationClientClub == 1,
    associationClubName = associationClubName
)
