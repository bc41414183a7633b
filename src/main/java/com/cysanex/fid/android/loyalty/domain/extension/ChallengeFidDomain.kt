package com.cysanex.fid.android.loyalty.domain.extension

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffChallenge
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffChallengeFidData
import com.cysanex.fid.android.loyalty.domain.models.Challenge
import com.cysanex.fid.android.loyalty.domain.models.ChallengeFidDomain

/**
 * Amounts use scaledAmount rather than raw values. Challenges keep server order, and an empty list
 * yields no challenges.
 */
fun BffChallengeFidData.toDomain(): ChallengeFidDomain {
    return ChallengeFidDomain(
        campaignMaxGain = currentCampain.bffMaxGainPerCustomer.scaledAmount,
        campaignExternalUrl = currentCampain.bffCampaignExternalUrl,
        challenges = challenges.map(BffChallenge::toDomain)
    )
}

/**
 * Private, so it is reached only through the mapping above. The logo path is passed on unchanged
 * as logoResource.
 */
private fun BffChallenge.toDomain(): Challenge {
    return Challenge(
        id = bffChallengeId,
        url = bffChallengeExternalUrl,
        isActivated = bffIsActivated,
        label = bffLabel,
        logoResource = bffLogoPath,
        maxGain = bffMaxChallengeGain.scaledAmount,
    )
}
