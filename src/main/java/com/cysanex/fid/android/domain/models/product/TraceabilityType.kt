package com.cysanex.fid.android.domain.models.product

/**
 * The kinds of traceability a product's sheet can give, in the order the sheet lists them.
 */
enum class TraceabilityType {
    BREEDING_AREA,
    FISHING_AREA,
    UNDER_FISHING_AREA,
    LATIN_FISHNAME,
    BORN_IN,
    RAISED_IN,
    SHOT_IN,
    AGE_AT_SLAUGHTER,
    TURNED_INTO,
    SALT_ADDITION,
    CAPTURE_GEAR,
    PRODUCTION_METHOD,
    THAWED_PRODUCTS,
    BRINE_PRODUCTS,
    CALIBER,
    VARIETY,
    CATEGORY
}
