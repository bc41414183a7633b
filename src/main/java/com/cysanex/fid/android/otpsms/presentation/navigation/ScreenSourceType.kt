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
    ATTACH_CARD,
}
