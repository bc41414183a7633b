package com.cysanex.fid.android.checkout.domain.interactors

/**
 * A drive's OMR service codes (294, 308, 309, 310) between hyphens become 150, the code its slots are
 * asked under.
 */
fun replaceSlotServiceIds(facilityId: String): String = Regex("-(294|308|309|310)-").replace(facilityId, "-150-")

fun normalizeSlotId(facilityId: String): String = replaceSlotServiceIds(facilityId)
