package com.cysanex.fid.android.domain.utilities

import kotlinx.serialization.Serializable

/**
 * Consent
 *
 * @property description
 * @property luckyCart
 * @property citrus
 * @constructor Create empty Consent
 */
@Serializable
data class Consent(

    val description: String? = null,
    val luckyCart: Boolean = false,
    val citrus: Boolean = false

)
