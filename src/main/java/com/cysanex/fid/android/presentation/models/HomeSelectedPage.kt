/*
 * Maps page strings to home page choices.
 */
package com.cysanex.fid.android.presentation.models

enum class HomeSelectedPage(val page: String) {
    DRIVE_DELIVERY("drive_delivery"),
    PHYSICAL_STORE("physical_store");

    companion object {
        fun getByPage(page: String?): HomeSelectedPage {
            // Exact match; null or unknown strings default to DRIVE_DELIVERY.
            return values().firstOrNull { it.page == page } ?: DRIVE_DELIVERY
        }
    }
}
