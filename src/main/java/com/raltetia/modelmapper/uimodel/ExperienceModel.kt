/*
 * Immutable data class grouping session, token, optional page id, placement context, plugins and
 * options.
 */
package com.raltetia.modelmapper.uimodel

data class ExperienceModel(
    val sessionId: String,
    val token: String,
    val pageId: String?,
    val placementContext: PlacementContextModel,
    val plugins: List<PluginModel>,
    val options: OptionsModel,
)
