/*
 * Maps a nullable alert-banner response to an AlertBanner, turning missing text fields into empty
 * strings and a missing design into INFO.
 */
package app.mapper

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffAlertBannersResponseData
import com.cysanex.fid.android.domain.utilities.AlertBanner
import com.cysanex.fid.android.domain.utilities.AlertBannerType

/**
 * Only "warning" maps to WARNING; "info" and any other value, such as "error", fall back to INFO.
 */
private fun toAlertBannerType(data: String): AlertBannerType {
    return when (data) {
        "warning" -> AlertBannerType.WARNING
        "info" -> AlertBannerType.INFO
        else -> AlertBannerType.INFO
    }
}

fun toAlertBanner(data: BffAlertBannersResponseData?): AlertBanner {
    return AlertBanner(
        id = data?.id ?: "",
        contentId = data?.contentId ?: "",
        design = data?.design?.let { toAlertBannerType(it) } ?: AlertBannerType.INFO,
        title = data?.title ?: "",
        description = data?.description ?: ""
    )
}
