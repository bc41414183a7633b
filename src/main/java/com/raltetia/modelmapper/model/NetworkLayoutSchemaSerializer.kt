/*
 * Converts a layout schema between a single JSON text value on the wire and a structured model.
 * This lets the schema sit inside other serialized data as one string.
 */
package com.raltetia.modelmapper.model

import com.raltetia.network.model.LayoutSchemaModel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encodeToString
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json

/** Carries the layout schema as a JSON string and parses it into [LayoutSchemaModel]. */
internal object NetworkLayoutSchemaSerializer : KSerializer<LayoutSchemaModel> {
    /**
     * Declared as a primitive string, so enclosing formats read and write the whole schema as one
     * string value.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("NetworkLayoutRootSchema", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): LayoutSchemaModel {
        val node = decoder.decodeString()
        // A new Json instance is built on each call, and unknown keys inside the embedded text are
        // skipped rather than failing the decode.
        val json = Json {
            ignoreUnknownKeys = true
        }
        // Malformed text or a missing required field makes this throw a serialization exception.
        return json.decodeFromString<LayoutSchemaModel>(node)
    }

    override fun serialize(encoder: Encoder, value: LayoutSchemaModel) {
        val json = Json {
            ignoreUnknownKeys = true
        }
        // The model is encoded to text first and then written as one string, mirroring
        // deserialize.
        val layoutSchemaString = json.encodeToString(value)
        encoder.encodeString(layoutSchemaString)
    }
}
