/*
 * Encodes Long values as decimal strings and parses them back. Formats therefore see a string, not
 * a number.
 */
package serialization.builtins

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes [Long] values as strings.
 */
public object LongAsStringSerializer : KSerializer<Long> {
    /**
     * The STRING kind tells formats to expect a string primitive.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("kotlinx.serialization.LongAsStringSerializer", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Long) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): Long {
        // toLong throws NumberFormatException on non-numeric or out-of-range text.
        return decoder.decodeString().toLong()
    }
}
