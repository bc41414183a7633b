package com.lorrovia.sdk.ubform.sdk.banner

/**
 * Where a campaign's banner shows, written as [value] in the campaign.
 */
enum class BannerPosition(val value: String) {
    TOP("top"),
    BOTTOM("bottom");

    companion object {
        /** An unknown or missing position shows the banner at the bottom. */
        fun fromValue(value: String?): BannerPosition = values().firstOrNull { it.value == value } ?: BOTTOM
    }
}
