/*
 * Serializable settings holding one flag for whether diagnostic events are used.
 */
package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkOptions(
    val useDiagnosticEvents: Boolean,
)
