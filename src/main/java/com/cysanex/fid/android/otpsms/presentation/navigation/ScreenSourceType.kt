package com.cysanex.fid.android.otpsms.presentation.navigation

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

/**
 * Kept from shrinking and serialized by constant name, so renaming changes encoded values.
 */
@Serializable
@Keep
enum class ScreenSourceType
{
    PROFILE,
    PHONE,
    EMAIL,
    PASSWORD,
    ATTACH_CARD;

    /** The value the one-time-code route carries for this source: its constant name. */
    fun routeValue(): String = name

    companion object {
        /** The source a route value names (see [routeValue]); the route's argument is required. */
        fun fromString(value: String?): ScreenSourceType = entries.first { it.routeValue() == value }
    }
}
