/*
 * Turns a layout root schema that travels as a JSON string into a RootSchemaModel and back: the
 * outer format sees only a string, and the JSON inside it is parsed and written by a separate Json
 * instance, with the serializers of the three type arguments fixed.
 */
package com.raltetia.modelmapper.model

import com.raltetia.network.model.LayoutDisplayPreset
import com.raltetia.network.model.LayoutSchemaModel
import com.raltetia.network.model.LayoutSettings
import com.raltetia.network.model.RootSchemaModel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json

/**
 * A plugin's outer layout schema comes as a JSON string, like a layout variant's schema (see
 * NetworkLayoutSchemaSerializer); it is decoded from and encoded to that string.
 */
internal object RootSchemaModelSerializer :
    KSerializer<RootSchemaModel<LayoutSchemaModel, LayoutDisplayPreset, LayoutSettings>> {
    /**
     * Unknown keys in the embedded JSON are skipped instead of failing decoding.
     */
    private val json = Json { ignoreUnknownKeys = true }
    private val rootSerializer = RootSchemaModel.serializer(
        LayoutSchemaModel.serializer(),
        LayoutDisplayPreset.serializer(),
        LayoutSettings.serializer(),
    )

    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("NetworkOuterLayoutRootSchema", PrimitiveKind.STRING)

    /**
     * Reads the string first, then parses it; malformed JSON or missing required fields throw
     * here.
     */
    override fun deserialize(decoder: Decoder): RootSchemaModel<LayoutSchemaModel, LayoutDisplayPreset, LayoutSettings> =
        json.decodeFromString(rootSerializer, decoder.decodeString())

    override fun serialize(
        encoder: Encoder,
        value: RootSchemaModel<LayoutSchemaModel, LayoutDisplayPreset, LayoutSettings>,
    ) {
        // The reverse of deserialize: the model becomes JSON text, written out as one string
        // value.
        encoder.encodeString(json.encodeToString(rootSerializer, value))
    }
}
