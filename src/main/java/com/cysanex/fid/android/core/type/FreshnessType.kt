package com.cysanex.fid.android.core.type

/** The unit of a product's freshness guarantee (a count of days, weeks, months or years). */
enum class FreshnessType {
    DAY,
    DAYS,
    WEEKS,
    MONTHS,
    YEAR,
}
