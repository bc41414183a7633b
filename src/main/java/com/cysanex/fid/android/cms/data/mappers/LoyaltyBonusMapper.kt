package com.cysanex.fid.android.cms.data.mappers

import com.cysanex.fid.android.cms.data.entities.DataPrimeCmsResponse
import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus

/**
 * One loyalty bonus ("prime") of the CMS: its title names it (and keys it), its picto is its image.
 */
fun DataPrimeCmsResponse.toLoyaltyBonus() = LoyaltyBonus(
    id = title.orEmpty(),
    name = title,
    description = description,
    imageUrl = picto?.url
)
