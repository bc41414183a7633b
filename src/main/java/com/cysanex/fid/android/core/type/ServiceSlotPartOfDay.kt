/*
 * Links each part of the day to a preview button id, its no-slot message and an hour, and maps a
 * button id back to the entry.
 */
package com.cysanex.fid.android.core.type

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.cysanex.fid.android.R

/**
 * The declared order differs from the hour order 0, 12, 18, so ordinal is not chronological.
 */
enum class ServiceSlotPartOfDay(@IdRes val resId: Int, @StringRes val emptyStringResId: Int, val hour: Int) {
    AFTERNOON(R.id.button_service_slot_preview_afternoon, R.string.slot_unavailable_afternoon, 12),
    EVENING(R.id.button_service_slot_preview_evening, R.string.slot_unavailable_evening, 18),
    MORNING(R.id.button_service_slot_preview_morning, R.string.slot_unavailable_morning, 0);

    companion object {
        /**
         * A null or unmatched id returns null.
         */
        fun fromId(@IdRes id: Int?): ServiceSlotPartOfDay? {
            return when (id) {
                AFTERNOON.resId -> AFTERNOON
                EVENING.resId -> EVENING
                MORNING.resId -> MORNING
                else -> null
            }
        }
    }
}
