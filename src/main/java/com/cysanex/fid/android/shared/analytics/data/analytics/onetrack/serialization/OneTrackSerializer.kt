/*
 * Encodes loosely typed values by checking each value's runtime type and calling the matching
 * encoder primitive. Lists and maps go back through this same serializer for every element. Any
 * other value is written as its toString text. Decoding only reads a string back.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.onetrack.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 *  Serializer for the arbitrary values sent to OneTrack.
 *
 */
object OneTrackSerializer : KSerializer<Any> {
    override fun deserialize(decoder: Decoder): Any {
        // Always returns a String, so an encoded number or boolean comes back as text.
        return decoder.decodeString()
    }

    /**
     * Declares a STRING primitive, even though serialize may also write numbers, lists or maps.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("OneTrack", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Any) {
        // Types without a branch, such as Short or Byte, fall to the string case. For maps, keys
        // pass through toString and null values become "", so mapOf(1 to null) is written as {"1":
        // ""}.
        when (value) {
            is Int ->
                encoder.encodeInt(value)
            is Float ->
                encoder.encodeFloat(value)
            is Boolean ->
                encoder.encodeBoolean(value)
            is Double ->
                encoder.encodeDouble(value)
            is Long ->
                encoder.encodeLong(value)
            is Char ->
                encoder.encodeChar(value)
            is List<*> ->
                encoder.encodeSerializableValue(
                    ListSerializer(this),
                    value.map { item -> item as Any }
                )
            is Map<*, *> ->
                MapSerializer(String.serializer(), this).serialize(
                    encoder,
                    value.mapKeys { (key, _) -> key.toString() }.mapValues { (_, value) ->
                        value ?: ""
                    }
                )
            else ->
                encoder.encodeString(value.toString())
        }
    }
}
