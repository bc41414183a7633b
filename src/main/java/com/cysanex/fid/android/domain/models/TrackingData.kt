/*
 * Carries order tracking values (an order service, three string maps, three string lists and an
 * optional order count) and copies them into an Android Parcel and back. A Parcel stores no field
 * names, so createFromParcel must read values in exactly the order writeToParcel writes them. Each
 * nullable map and the count is preceded by an int flag, 0 for null and 1 for present. Each map is
 * written as its size followed by alternating keys and values.
 */
package com.cysanex.fid.android.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TrackingData(
    val orderService: String?,
    val airshipData: Map<String, String>?,
    val pageVariablesData: Map<String, String>?,
    val appsFlyerData: Map<String, String>,
    val contentIds: List<String>,
    val afQuantities: List<String>,
    val afPrices: List<String>,
    val orderCount: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(orderService)
            // A null map writes only the 0 flag, so the reader must not read a size after it.
            if (airshipData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(airshipData.size)
                for (it in airshipData) {
                    writeString(it.key)
                    writeString(it.value)
                }
            }

            if (pageVariablesData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(pageVariablesData.size)
                for (it in pageVariablesData) {
                    writeString(it.key)
                    writeString(it.value)
                }
            }

            // appsFlyerData is non-null, so no flag is written, only the size and pairs; for
            // example {a=1} writes 1, "a", "1".
            writeInt(appsFlyerData.size)
            for (it in appsFlyerData) {
                writeString(it.key)
                writeString(it.value)
            }
            writeStringList(contentIds)
            writeStringList(afQuantities)
            writeStringList(afPrices)

            // writeInt cannot carry null, hence the flag: 5 is written as 1 then 5, and null as a
            // single 0.
            if (orderCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(orderCount)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingData> = TrackingDataCreator()
    }

    class TrackingDataCreator : Parcelable.Creator<TrackingData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): TrackingData {
            return source.run {
                val orderService = readString()
                val airshipData = if (readInt() == 0) {
                    null
                } else {
                    val dataSize = readInt()
                    // LinkedHashMap keeps entries in read order, which is the iteration order the
                    // writer used; dataSize sets only the initial capacity.
                    val airshipData = LinkedHashMap<String?, String?>(dataSize)
                    for (i in 0 until dataSize) {
                        // The key argument is evaluated before the value, so the reads pair up as
                        // written; a repeated key would overwrite the earlier entry.
                        airshipData[readString()] = readString()
                    }
                    airshipData
                }

                val pageVariablesData = if (readInt() == 0) {
                    null
                } else {
                    val dataSize = readInt()
                    val pageVariablesData = LinkedHashMap<String?, String?>(dataSize)
                    for (i in 0 until dataSize) {
                        pageVariablesData[readString()] = readString()
                    }
                    pageVariablesData
                }

                // No presence flag is read here, matching the writer's unconditional size for
                // appsFlyerData.
                val dataSize = readInt()
                val appsFlyerData = LinkedHashMap<String?, String?>(dataSize)
                for (i in 0 until dataSize) {
                    appsFlyerData[readString()] = readString()
                }

                // These three reads follow the writer's order of contentIds, afQuantities and
                // afPrices; the non-null assertions below rely on the writer never writing a null
                // list.
                val contentIds = createStringArrayList()
                val afQuantities = createStringArrayList()
                val afPrices = createStringArrayList()

                // Reads the presence flag first and reads the count only when the flag is
                // non-zero.
                val orderCount = if (readInt() == 0) {
                    null
                } else {
                    readInt()
                }

                // Map entries are taken as read, without checking them for null
                return@run TrackingData(
                    orderService,
                    airshipData as Map<String, String>?,
                    pageVariablesData as Map<String, String>?,
                    appsFlyerData as Map<String, String>,
                    contentIds!!,
                    afQuantities!!,
                    afPrices!!,
                    orderCount
                )
            }
        }

        override fun newArray(size: Int): Array<TrackingData?> {
            return arrayOfNulls(size)
        }

    }

}
