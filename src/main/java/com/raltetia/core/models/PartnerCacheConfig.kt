package com.raltetia.core.models

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

data class PartnerCacheConfig(
    val cacheDurationInSeconds: Long,
    val cacheAttributes: Map<String, String>,
): Parcelable {
    /**
     * Zero, as no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(cacheDurationInSeconds) // Write cacheDurationInSeconds

        // Write cacheAttributes
        out.writeInt(cacheAttributes.size) // Write the size of the map
        for ((key, value) in cacheAttributes) {
            out.writeString(key) // Write the key
            out.writeString(value) // Write the value
        }
    }

    class Creator : Parcelable.Creator<PartnerCacheConfig> {
        override fun createFromParcel(source: Parcel): PartnerCacheConfig {
            // Reads follow writeToParcel's order: duration, entry count, then alternating key and
            // value strings; any mismatch shifts every later read.
            val cacheDurationInSeconds = source.readLong() // Read cacheDurationInSeconds

            // Read cacheAttributes
            val size = source.readInt() // Read the size of the map
            // LinkedHashMap keeps entries in the order they were written.
            val cacheAttributes = LinkedHashMap<String?, String?>(size)
            for (i in 0 until size) {
                val key = source.readString() // Read the key
                val value = source.readString() // Read the value
                cacheAttributes[key] = value // Add the pair to the map
            }

            // Entries are passed on as read, without null checks
            @Suppress("UNCHECKED_CAST")
            return PartnerCacheConfig(cacheDurationInSeconds, cacheAttributes as Map<String, String>)
        }

        override fun newArray(size: Int): Array<PartnerCacheConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartnerCacheConfig> = Creator()
    }
}
