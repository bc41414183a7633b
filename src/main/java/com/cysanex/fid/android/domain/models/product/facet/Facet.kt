/*
 * Holds a search result's filter and sort options, total result count and two flags, and flattens
 * them into an Android Parcel and back. writeToParcel writes a count followed by each filter, then
 * a count followed by each sort through Sort's own writer, then three ints. CREATOR must read the
 * same values in the same order, or every later field is misread. empty() gives a facet with no
 * options, zero results and both flags false.
 */
package com.cysanex.fid.android.domain.models.product.facet

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.domain.models.product.filter.Filter
import androidx.compose.runtime.Immutable

/**
 * Search facet: the available filters and sort options with the total result count.
 */
@Immutable
data class Facet(
    val filters: List<Filter>,
    val sorts: List<Sort>,
    val totalResult: Int,
    val isSyncing: Boolean,
    val isDefault: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(filters.size)
        // Each filter goes through writeParcelable, which stores its class name so readParcelable
        // can rebuild the right Filter type.
        filters.forEach { dest.writeParcelable(it, flags) }
        dest.writeInt(sorts.size)
        // Sorts are written without a class name and read back through Sort.CREATOR
        sorts.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(totalResult)
        // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (isSyncing) 1 else 0)
        dest.writeInt(if (isDefault) 1 else 0)
    }

    companion object {
        const val SCORE_FIELD = "score"

        /** Factory method for empty facet */
        fun empty(): Facet = Facet(
            filters = emptyList(),
            sorts = emptyList(),
            totalResult = 0,
            isSyncing = false,
            isDefault = false
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<Facet> {
            override fun createFromParcel(source: Parcel): Facet {
                val filtersSize = source.readInt()
                @Suppress("UNCHECKED_CAST")
                val filters = (0 until filtersSize).map {
                    // Facet's class loader is passed so Filter classes of this app can be found
                    // while unparcelling.
                    source.readParcelable<Filter>(Facet::class.java.classLoader)
                } as List<Filter>
                // This count is only in place once every filter has been read, matching the write
                // order.
                val sortsSize = source.readInt()
                val sorts = (0 until sortsSize).map {
                    Sort.CREATOR.createFromParcel(source)
                }
                // Named arguments are evaluated in the order written, so the three reads follow
                // totalResult, isSyncing, isDefault as written.
                return Facet(
                    filters = filters,
                    sorts = sorts,
                    totalResult = source.readInt(),
                    isSyncing = source.readInt() != 0,
                    isDefault = source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Facet?> = arrayOfNulls(size)
        }
    }
}
