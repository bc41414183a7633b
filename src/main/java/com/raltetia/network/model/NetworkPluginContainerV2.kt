/*
 * Serializable wrapper for payloads that nest one plugin under a "plugin" key.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkPluginContainerV2(
    val plugin: NetworkPluginV2,
)
