/*
 * Builds a domain AlertBanner from a possibly null response, replacing missing text with empty
 * strings and mapping the design string to a banner type.
 */
package com.cysanex.fid.android.utilities.data.api.mappers

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffAlertBannersResponseData
import com.cysanex.fid.android.domain.utilities.AlertBanner
import com.cysanex.fid.android.domain.utilities.AlertBannerType

/**
 * Only exact lowercase "warning" gives WARNING; any other value falls back to INFO.
 */
private fun String.toAlertBannerType(): AlertBannerType {
    return when (this) {
        "warning" -> AlertBannerType.WARNING
        "info" -> AlertBannerType.INFO
        else -> AlertBannerType.INFO
    }
}

/**
 * A null receiver still yields a banner with empty fields and INFO design.
 */
fun BffAlertBannersResponseData?.toDomain(): AlertBanner = AlertBanner(
    id = this?.id ?: "",
    contentId = this?.contentId ?: "",
    design = this?.design?.toAlertBannerType() ?: AlertBannerType.INFO,
    title = this?.title ?: "",
    description = this?.description ?: "",
)
