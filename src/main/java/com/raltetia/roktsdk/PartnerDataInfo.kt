/*
 * Carries the identifiers, optional attributes, overlay flag and two config objects of an execute
 * request in a form that can be written to and rebuilt from an Android Parcel. writeToParcel and
 * Creator.createFromParcel must use the same field order: two strings, a presence int for
 * attributes followed by their size and key/value pairs, the timestamped view name, an overlay
 * int, then the two nested parcelables. CREATOR is the static field the Parcelable mechanism uses
 * to rebuild instances.
 */
package com.raltetia.roktsdk

import android.os.Parcel
import android.os.Parcelable
import com.raltetia.core.models.PartnerAppConfigMode
import com.raltetia.core.models.PartnerCacheConfig

data class PartnerDataInfo(
    val executeId: String,
    val viewName: String,
    val attributes: Map<String, String>? = null,
    val timeStampedViewName: String? = null,
    val isOverlay: Boolean = false,
    val partnerAppConfigMode: PartnerAppConfigMode? = null,
    val partnerCacheConfig: PartnerCacheConfig? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(executeId)
        out.writeString(viewName)

        // A 0/1 marker keeps a null map distinct from an empty one, so an empty map writes 1 and
        // then a size of 0.
        if (attributes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(attributes.size)
            attributes.forEach { (key, value) ->
                out.writeString(key)
                out.writeString(value)
            }
        }
        out.writeString(timeStampedViewName)
        // Stored as an int, and the reader treats any nonzero value as true.
        out.writeInt(if (isOverlay) 1 else 0)
        out.writeParcelable(partnerAppConfigMode, flags)
        out.writeParcelable(partnerCacheConfig, flags)
    }

    class Creator : Parcelable.Creator<PartnerDataInfo> {
        override fun createFromParcel(parcel: Parcel): PartnerDataInfo {
            // The non-null assertion throws if a null string is read here.
            val executeId = parcel.readString()!!
            val viewName = parcel.readString()!!
            // Entries are stored as read, without replacing null keys or values.
            @Suppress("UNCHECKED_CAST")
            val attributes = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // Keeps insertion order, so the rebuilt map iterates in the order the pairs were
                // written.
                val attrMap = LinkedHashMap<String?, String?>(size)
                repeat(size) {
                    // The key is read before the value, matching the writer, and a repeated key
                    // overwrites the earlier value.
                    attrMap[parcel.readString()] = parcel.readString()
                }
                attrMap as Map<String, String>
            }
            val timeStampedViewName = parcel.readString()
            val isOverlay = parcel.readInt() != 0
            // The class loader of PartnerDataInfo is used to resolve the nested parcelable
            // classes.
            val partnerAppConfigMode =
                parcel.readParcelable<PartnerAppConfigMode>(PartnerDataInfo::class.java.classLoader)
            val partnerCacheConfig =
                parcel.readParcelable<PartnerCacheConfig>(PartnerDataInfo::class.java.classLoader)
            return PartnerDataInfo(
                executeId,
                viewName,
                attributes,
                timeStampedViewName,
                isOverlay,
                partnerAppConfigMode,
                partnerCacheConfig
            )
        }

        override fun newArray(size: Int): Array<PartnerDataInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field rather than a getter, as the Parcelable mechanism
         * expects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PartnerDataInfo> = Creator()
    }
}
