/*
 * Writes and reads BigDecimal as a string, so its digits survive the round trip.
 */
package com.cysanex.fid.android.shared.data.serialization

import java.math.BigDecimal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BigDecimalSerializer : KSerializer<BigDecimal> {

    override fun serialize(encoder: Encoder, value: BigDecimal) {
        // The plain form has no exponent, so 1E+3 is written as "1000".
        encoder.encodeString(value.toPlainString())
    }

    override fun deserialize(decoder: Decoder): BigDecimal {
        // Text that is not a decimal number makes the BigDecimal constructor throw
        // NumberFormatException.
        return BigDecimal(decoder.decodeString())
    }

    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("BigDecimal", PrimitiveKind.STRING)
}
