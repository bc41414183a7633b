/*
 * Packs a format's rendering settings into a Parcel and rebuilds them. Nullable integers use a
 * flag-then-value scheme, and the footer type travels as its enum constant name. The reader
 * consumes every entry in exactly the order writeToParcel emits them, so any new field has to be
 * added at the same position on both sides.
 */
package com.cysanex.fid.android.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.domain.models.criteo.OptionalFooterType

class CriteoFormatRenderingDomain(
    val name: String?,
    val url: String?,
    val width: Int?,
    val height: Int?,
    val paddingTop: Int?,
    val paddingBottom: Int?,
    val paddingLeft: Int?,
    val paddingRight: Int?,
    val footerType: OptionalFooterType,
    val caption: String?
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CriteoFormatRenderingDomain> = CriteoFormatRenderingDomainCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(url)
        // A nullable Int is written as a flag: 0 alone for null, or 1 followed by the value. For
        // example, a width of 320 writes 1 then 320, while a null width writes only 0.
        if (width == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(width!!)
        }
        if (height == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(height!!)
        }

        if (paddingTop == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(paddingTop!!)
        }
        if (paddingBottom == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(paddingBottom!!)
        }
        if (paddingLeft == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(paddingLeft!!)
        }
        if (paddingRight == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(paddingRight!!)
        }

        // Stored by constant name. Reading back uses valueOf, which throws if the name is not a
        // constant of OptionalFooterType.
        out.writeString(footerType.name)
        out.writeString(caption)
    }

    class CriteoFormatRenderingDomainCreator : Parcelable.Creator<CriteoFormatRenderingDomain> {
        override fun createFromParcel(parcel: Parcel): CriteoFormatRenderingDomain = CriteoFormatRenderingDomain(
            name = parcel.readString(),
            url = parcel.readString(),
            width = if (parcel.readInt() == 0) null else parcel.readInt(),
            height = if (parcel.readInt() == 0) null else parcel.readInt(),
            paddingTop = if (parcel.readInt() == 0) null else parcel.readInt(),
            paddingBottom = if (parcel.readInt() == 0) null else parcel.readInt(),
            paddingLeft = if (parcel.readInt() == 0) null else parcel.readInt(),
            paddingRight = if (parcel.readInt() == 0) null else parcel.readInt(),
            footerType = OptionalFooterType.valueOf(parcel.readString()!!),
            caption = parcel.readString(),
        )

        override fun newArray(size: Int): Array<CriteoFormatRenderingDomain?> {
            return arrayOfNulls(size)
        }
    }
}
