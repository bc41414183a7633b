/*
 * Carries a category limit's label, unit and numeric value through a Parcel. The two strings are
 * written directly, and the nullable Long value is written after a presence flag. With the
 * all-null defaults, an empty limit is parcelled as two null strings and a single 0 flag.
 */
package com.cysanex.fid.android.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The class describes a category limit
 * @param label The label limit
 * @param unit The unit limit
 * @param value The value limit
 */
data class CategoryLimitDomain(
    val label: String? = null,
    val unit: String? = null,
    val value: Long? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.label)
        parcel.writeString(this.unit)

        // writeLong has no null form, so a null value writes only the 0 flag, while 500 writes 1
        // and then the Long 500.
        if (this.value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(this.value)
        }
    }

    @Suppress("DEPRECATION")
    companion object CREATOR : Parcelable.Creator<CategoryLimitDomain> {

        override fun createFromParcel(parcel: Parcel): CategoryLimitDomain {
            return CategoryLimitDomain(
                parcel.readString(),
                parcel.readString(),
                parcel.run {
                    // This read must follow the two readString calls, mirroring the write order of
                    // label, unit, then value.
                    if (readInt() == 0) null else readLong()
                }
            )
        }

        override fun newArray(size: Int): Array<CategoryLimitDomain?> {
            return arrayOfNulls(size)
        }
    }
}
