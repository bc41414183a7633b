package com.cysanex.fid.android.basket.domain.models.extension

import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId

// Replaces the service codes 294, 308, 309 and 310 with 150 for the basket API
fun String.updateForBasketAPI(): FacilityServiceId {
    // The dashes on both sides keep codes inside longer numbers unchanged. For example, "1-308-2"
    // becomes "1-150-2", but "1308" stays as it is.
    val regex = """-(294|308|309|310)-""".toRegex()
    return FacilityServiceId(this.replace(regex, "-150-"))
}
