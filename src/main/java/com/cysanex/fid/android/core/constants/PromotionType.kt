package com.cysanex.fid.android.core.constants

/**
 * The kind of an order's promotion (an allowance's promotion type): taken off at once or given back
 * later. No file gives the values sent: each is the constant's name.
 */
enum class PromotionType(val type: String) {
    IMMEDIATE("IMMEDIATE"),
    DEFERRED("DEFERRED"),
}
