/*
 * Holds one exceptional opening entry of a store for a single date, with its DayTimeRange list.
 */
package com.cysanex.fid.android.domain.models.service.models

data class OpeningExceptionalPattern(
    val description: String = "",
    val statusCode: String = "",
    val typeCode: String = "",
    val date: String = "",
    val dayTimeRange: List<DayTimeRange> = emptyList(),
)
