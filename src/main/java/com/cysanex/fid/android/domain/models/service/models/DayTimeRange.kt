package com.cysanex.fid.android.domain.models.service.models

import kotlinx.serialization.Serializable

/**
 * Times are "HH:mm:ss" strings, e.g. "10:00:00".
 */
@Serializable
data class DayTimeRange(
    val beginTime: String = "",
    val endTime: String = "",
)
