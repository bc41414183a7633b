/*
 * Builds a new id: the first eight hex digits of requestId are XORed with a fixed mask, then the
 * rest of a random UUID is appended, and the result is upper-cased.
 */
package com.cysanex.fid.android.shared.util

import java.util.Locale
import java.util.UUID

class RequestIdDeriver {

    companion object {

        @JvmStatic
        @Suppress("SwallowedException")
        fun derive(requestId: String): String {
            val uuid: String = UUID.randomUUID().toString()
            return try {
                val firstPart: String = requestId.substring(0, 8)
                val originalParsed: Int = Integer.parseUnsignedInt(firstPart, 16)
                var xor: Int = originalParsed xor 0x6b9e257c
                val hex: String = String.format("%08x", xor)
                // The UUID text from index 8 begins with its first dash, so the result keeps the
                // 8-4-4-4-12 layout.
                val uuid2: String = uuid.substring(8)
                val concat: String = hex + uuid2
                concat.uppercase(Locale.getDefault())
            } catch (ignored: Exception) {
                ""
            }
        }
    }
}
