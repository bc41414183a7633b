package com.raltetia.roktux

/**
 * Where a shown layout stands, so that it can be shown again as it was left: its custom states
 * and those of each offer, the offer it is at, and whether it was dismissed.
 */
data class RoktViewState(
    val pluginId: String,
    val customStates: Map<String, Int> = emptyMap(),
    val offerCustomStates: Map<String, Map<String, Int>> = emptyMap(),
    val offerIndex: Int = 0,
    val pluginDismissed: Boolean = false,
)
