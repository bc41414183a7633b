/*
 * Converts BffChallengeFidData and its BffChallenge entries into domain models. Campaign-level
 * values come from currentCampain, and each entry of challenges goes through the private
 * per-challenge mapping below.
 */
package com.cysanex.fid.android.loyalty.domain.extension

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffChallenge
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffChallengeFidData
import com.cysanex.fid.android.loyalty.domain.models.Challenge
import com.cysanex.fid.android.loyalty.domain.models.ChallengeFidDomain

fun BffChallengeFidData.toDomain(): ChallengeFidDomain {
    // Amounts are taken as their scaledAmount. challengeList keeps the source order, and an empty
    // challenges list yields an empty challengeList.
    return ChallengeFidDomain(
        maxGainPerCustomer = currentCampain.bffMaxGainPerCustomer.scaledAmount,
        externalUrl = currentCampain.bffCampaignExternalUrl,
        challengeList = challenges.map(BffChallenge::toDomain)
    )
}

/**
 * Private, so it is reached only through the mapping above. The logo path is passed on unchanged
 * as logoPath.
 */
private fun BffChallenge.toDomain(): Challenge {
    return Challenge(
        challengeId = bffChallengeId,
        challengeUrl = bffChallengeExternalUrl,
        isActivated = bffIsActivated,
        label = bffLabel,
        logoPath = bffLogoPath,
        maxChallengeGain = bffMaxChallengeGain.scaledAmount,
    )
}
