/*
 * Converts a decoded experience response into the partner-facing form. Top-level fields are
 * copied, a page context is built from the placement context and page, and each plugin is rebuilt
 * in its V2 shape. In that shape the outer layout schema and each slot's layout variant schema
 * become JSON strings. Each plugin's display preset comes from its outer layout type through
 * toCorrectLayoutDisplayPreset.
 */
@file:JvmName("NetworkExperienceResponseKt")

package com.raltetia.network.model

import kotlinx.serialization.json.Json

/**
 * Picks a preset by subtype check: Overlay gives FullScreen, BottomSheet gives BottomSheet, and
 * any other subtype falls through to Embedded.
 */
fun LayoutSchemaModel.toCorrectLayoutDisplayPreset(): LayoutDisplayPreset {
    if (this is LayoutSchemaModel.Overlay) {
        return LayoutDisplayPreset.FullScreen
    }
    if (this is LayoutSchemaModel.BottomSheet) {
        return LayoutDisplayPreset.BottomSheet
    }
    return LayoutDisplayPreset.Embedded
}

/**
 * Null placements, plugins and eventData stay null, and a null page yields an empty pageId rather
 * than an error.
 */
fun NetworkExperienceResponse.toPartnerExperienceResponse(): PartnerExperienceResponse {
    // encodeDefaults = true keeps properties that still hold their default values in the encoded
    // schema strings instead of dropping them.
    val json = Json {
        encodeDefaults = true
    }
    return PartnerExperienceResponse(
        sessionId = sessionId,
        token = token,
        pageContext = NetworkPageContext(
            pageInstanceGuid = placementContext.pageInstanceGuid,
            pageId = page?.pageId ?: "",
            token = placementContext.token,
        ),
        placements = placements,
        plugins = plugins?.map {
            // The outer schema is encoded with RootSchemaModel's generic serializer, given one
            // serializer per type argument, while displayPreset is derived from the same schema's
            // layout.
            NetworkPluginContainerV2(
                plugin = NetworkPluginV2(
                    id = it.plugin.id,
                    name = it.plugin.name,
                    config = NetworkPluginConfigV2(
                        instanceGuid = it.plugin.config.instanceGuid,
                        token = it.plugin.config.token,
                        outerLayoutSchema = json.encodeToString(
                            RootSchemaModel.serializer(
                                LayoutSchemaModel.serializer(),
                                LayoutDisplayPreset.serializer(),
                                LayoutSettings.serializer(),
                            ),
                            it.plugin.config.outerLayoutSchema,
                        ),
                        slots = it.plugin.config.slots.map { slotLayout ->
                            NetworkSlotLayoutV2(
                                instanceGuid = slotLayout.instanceGuid,
                                token = slotLayout.token,
                                offer = slotLayout.offer,
                                layoutVariant = slotLayout.layoutVariant?.let {
                                    // Here `it` is the slot's layout variant; a slot without one
                                    // keeps a null layoutVariant.
                                    NetworkLayoutVariantV2(
                                        layoutVariantId = it.layoutVariantId,
                                        moduleName = it.moduleName,
                                        layoutVariantSchema = json.encodeToString(
                                            LayoutSchemaModel.serializer(),
                                            it.layoutVariantSchema,
                                        )
                                    )
                                },
                            )
                        },
                        displayPreset = it.plugin.config.outerLayoutSchema.layout.toCorrectLayoutDisplayPreset(),
                    ),
                    targetElementSelector = it.plugin.targetElementSelector,
                )
            )
        },
        experienceTypeHeader = experienceTypeHeader,
        eventData = eventData,
        fromCache = fromCache
    )
}
