/*
 * Availability states for a retail product, built from text by the companion parser.
 */
package com.cysanex.fid.android.domain.models.product

enum class RetailAvailability {
    NO_INFO,
    AVAILABLE,
    OUT_OF_STOCK,
    LIMITED;

    companion object {
        /**
         * Matching ignores case, and a null or unrecognised status falls back to NO_INFO, so
         * parsing never throws.
         */
        fun fromString(status: String?) = when (status?.uppercase()) {
            "NO_INFO" -> NO_INFO
            "AVAILABLE" -> AVAILABLE
            "OUT_OF_STOCK" -> OUT_OF_STOCK
            "LIMITED" -> LIMITED
            else -> NO_INFO
        }
    }
}
