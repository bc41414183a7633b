/*
 * Describes one footer state's text, colours, accessibility text and links, decoded from JSON.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

/**
 * All fields default to null, so missing keys still decode.
 */
@Serializable
data class OneAdSelection(
    val text: String? = null,
    val textColor: String? = null,
    val textAccessibility: String? = null,
    val uri: String? = null,
    val buttonColor: String? = null,
    val borderColor: String? = null,
    val deepLink: String? = null
)
