/*
 * Holds a toaster's title, description and type as one serializable value.
 */
package com.cysanex.android.ds.marcelcomponent

import kotlinx.serialization.Serializable

/**
 * The serialization plugin requires ToasterComponentType to be serializable too.
 */
@Serializable
data class ToasterData(
    val title: String,
    val description: String,
    val type: ToasterComponentType,
)
