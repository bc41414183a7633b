package com.raltetia.core.models

import kotlinx.serialization.Serializable

/**
 * What a shown layout keeps between showings: the offer it stood at, its custom states, those of
 * each offer (keyed by offer index), and whether it was dismissed. Stored as JSON per plugin id.
 */
@Serializable
data class PluginViewState(
    val pluginId: String,
    val offerIndex: Int = 0,
    val customStates: Map<String, Int> = emptyMap(),
    val offerCustomStates: Map<String, Map<String, Int>> = emptyMap(),
    val pluginDismissed: Boolean = false,
)
