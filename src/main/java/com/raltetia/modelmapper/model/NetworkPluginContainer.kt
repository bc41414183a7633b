/*
 * Wraps one NetworkPlugin so it serializes nested under a plugin key.
 */
package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkPluginContainer(
    val plugin: NetworkPlugin
)
