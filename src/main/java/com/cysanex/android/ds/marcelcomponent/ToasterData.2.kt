/*
 * Payload serialized to JSON and carried as a snackbar message.
 */
package com.cysanex.android.ds.marcelcomponent

import kotlinx.serialization.Serializable

@Serializable
data class ToasterData(
    val title: String,
    val description: String,
    val type: ToasterComponentType
)
