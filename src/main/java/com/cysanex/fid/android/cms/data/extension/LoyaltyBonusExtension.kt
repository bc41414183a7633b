package com.cysanex.fid.android.cms.data.extension

import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus

/** The names of the given bonuses, joined with "|" (an unnamed bonus adds an empty name). */
fun extractName(loyaltyBonusList: List<LoyaltyBonus>): String =
    loyaltyBonusList.joinToString("|") { it.name.orEmpty() }
