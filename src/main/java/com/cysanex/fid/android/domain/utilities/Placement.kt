package com.cysanex.fid.android.domain.utilities

/**
 * Where the sponsored (one ad) items are shown; its name is sent as the placement of the request.
 */
enum class Placement {
    NONE,
    CATALOG_HP,
    CATALOG_INSITE,
    CATEGORY,
    SEARCH,
    PDP,
    HOME,
    PROMOTION,
    BASKET,
    CHECKOUT,
}
