package com.cysanex.fid.android.domain.models.product.filter

/**
 * How a filter is chosen: terms ticked in a list, an on/off switch, or a range of values.
 */
enum class FilterType {
    CHECKBOX,
    BOOLEAN,
    RANGE,
}
