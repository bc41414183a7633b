/*
 * Holds a media key, value and type; each has a default, so any may be omitted.
 */
package com.cysanex.fid.android.loyalty.presentation.models

data class UserChannelsMediaModel(
    val mediaKey: String = "",
    val mediaValue: String = "",
    val mediaType: String = ""
)
