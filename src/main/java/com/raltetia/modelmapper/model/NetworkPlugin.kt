package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

/**
 * A serializable plugin model.
 *
 * @param id The unique id of the plugin.
 * @param name The name of the plugin.
 * @param config The config for the plugin.
 * @param targetElementSelector The target element selector of the plugin on host app.
 */
@Serializable
data class NetworkPlugin(
    val id: String,
    val name: String,
    val config: NetworkPluginConfig,
    val targetElementSelector: String
)
