/*
 * Turns a layout experience response into view-model state. An empty plugin list unloads with no
 * widget. Otherwise every plugin's tokens are recorded, and each plugin is routed by its display
 * preset to a failure, an overlay effect or an embedded success state. The experience is cached
 * once any plugin took the overlay or embedded path.
 */
package com.raltetia.roktsdk

import com.raltetia.network.model.LayoutDisplayPreset
import com.raltetia.network.model.NetworkPluginContainerV2
import com.raltetia.network.model.PartnerExperienceResponse
import kotlinx.serialization.encodeToString

internal suspend fun RoktViewModel.handleSuccessResponse(experience: PartnerExperienceResponse) {
    // Null and empty plugin lists are treated alike: the callback is told NO_WIDGET, every
    // listener gets a placement failure, and nothing is cached.
    experience.plugins.isNullOrEmpty().let { isNull ->
        if (isNull) {
            eventsCallback?.onUnload(Rokt.UnloadReasons.NO_WIDGET)
            roktEventListeners.forEach { eventListener -> eventListener.onEvent(RoktEvent.PlacementFailure()) }
            return
        }
    }
    // Plugins list surely is not null or empty at this state.
    var hasValidPlugin = false
    experience.plugins?.forEach { plugin ->
        updateTokens(plugin)

        // A missing preset reports an UNKNOWN failure but does not stop later plugins in the loop
        // from being handled.
        when (plugin.plugin.config.displayPreset) {
            null -> handleResponseFailure(Rokt.UnloadReasons.UNKNOWN)
            // Full-screen and bottom-sheet plugins are handed off as an effect rather than as view
            // state.
            LayoutDisplayPreset.FullScreen, LayoutDisplayPreset.BottomSheet -> {
                hasValidPlugin = true
                setEffect(HandleSuccessResponseEffect(this, plugin))
            }

            else -> {
                this@handleSuccessResponse.plugin = plugin.plugin
                // With more than one plugin, the encoded response keeps only the current plugin;
                // for example, with plugins [A, B], handling B encodes a copy holding just B. Each
                // later embedded plugin overwrites the plugin, response and view state set by an
                // earlier one.
                experienceResponse =
                    json.encodeToString(
                        if ((experience.plugins?.size ?: 0) > 1) {
                            experience.copy(plugins = experience.plugins?.filter { it.plugin.id == plugin.plugin.id })
                        } else {
                            experience
                        },
                    )
                // Cached view state is keyed by view name, attributes, cache config and plugin id,
                // and may be null, in which case the success state carries no plugin view state.
                pluginViewState =
                    roktLayoutRepository.getCachedViewState(
                        partnerInfo.viewName,
                        partnerInfo.attributes,
                        partnerInfo.partnerCacheConfig,
                        plugin.plugin.id,
                    )
                hasValidPlugin = true
                setSuccessState(
                    RoktSdkContract.SdkViewState(
                        experienceResponse = experienceResponse,
                        pluginViewState = pluginViewState?.toRoktViewState(),
                    ),
                )
            }
        }
    }

    // Only caches when at least one plugin took the overlay or embedded branch.
    if (hasValidPlugin) {
        roktLayoutRepository.cacheExperienceResponse(
            partnerInfo.viewName,
            partnerInfo.attributes,
            partnerInfo.partnerCacheConfig,
        )
    }
}

/**
 * Maps instance GUIDs to tokens for the plugin, each of its slots, and each slot's creative when
 * an offer has one; a repeated GUID keeps the last token written.
 */
private fun RoktViewModel.updateTokens(plugin: NetworkPluginContainerV2) {
    tokenMap[plugin.plugin.config.instanceGuid] = plugin.plugin.config.token
    plugin.plugin.config.slots.forEach { slot->
        tokenMap[slot.instanceGuid] = slot.token
        slot.offer?.creative?.let {
            tokenMap[it.instanceGuid] = it.token
        }
    }
}
