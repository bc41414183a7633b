package com.cysanex.fid.android.domain.utilities

/**
 * How an alert banner is shown: as information or as a warning.
 */
enum class AlertBannerType {
    INFO,
    WARNING,
}
