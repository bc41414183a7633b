package com.cysanex.fid.android.core.type

/** Where a product of an online order stands in a replacement; [Unknown] until the order's details tell. */
enum class InfoProductsReplacementType {
    Unknown,
}
