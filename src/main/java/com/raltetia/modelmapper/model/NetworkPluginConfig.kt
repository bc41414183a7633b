/*
 * Holds an instance GUID, a token, an outer layout schema and slot layouts as one value for
 * kotlinx.serialization.
 */
package com.raltetia.modelmapper.model

import com.raltetia.network.model.LayoutDisplayPreset
import com.raltetia.network.model.LayoutSchemaModel
import com.raltetia.network.model.LayoutSettings
import com.raltetia.network.model.RootSchemaModel
import kotlinx.serialization.Serializable

/**
 * The schema field is encoded through RootSchemaModelSerializer rather than a generated
 * serializer.
 */
@Serializable
data class NetworkPluginConfig(
    val instanceGuid: String,
    val token: String,
    @Serializable(with = RootSchemaModelSerializer::class)
    val outerLayoutSchema: RootSchemaModel<LayoutSchemaModel, LayoutDisplayPreset, LayoutSettings>,
    val slots: List<NetworkSlotLayout>
)
