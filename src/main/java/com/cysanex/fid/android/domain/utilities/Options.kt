package com.cysanex.fid.android.domain.utilities

import kotlinx.serialization.Serializable

/**
 * Options
 *
 * @property key
 * @property value
 * @constructor Create empty Options
 */
@Serializable
data class Options(

    val key: String? = null,
    val value: String? = null,

)
