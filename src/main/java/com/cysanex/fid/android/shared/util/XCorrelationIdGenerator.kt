package com.cysanex.fid.android.shared.util

import java.util.Locale
import java.util.UUID
import kotlin.jvm.JvmStatic

class XCorrelationIdGenerator {

    companion object {
        // Derives a correlation id from the request id: its first 8 hex digits XOR a fixed mask, followed by the tail of a random UUID
        @JvmStatic
        fun create(requestId: String): String {
            val uuid = UUID.randomUUID().toString()

            try {
                // Throws when the request id is shorter than 8 chars or not hex, and the catch
                // then returns an empty string.
                val uuidStartLong = requestId.substring(0, 8).toUInt(16)
                // Padding restores leading zeros that the XOR can clear.
                val newRequestIdStartLong = (uuidStartLong.xor(0x6b9e257c.toUInt())).toString(16).padStart(8, '0')

                return (newRequestIdStartLong + uuid.substring(8)).uppercase(Locale.getDefault())
            } catch (e: Exception) {
                return ""
            }

        }
    }

}
