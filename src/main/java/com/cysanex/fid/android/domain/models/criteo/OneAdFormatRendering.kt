/*
 * Holds the styling for one ad format's rendering as an immutable value that can be passed through
 * an Android Parcel: image URLs, optional colors, a footer type and a footer URL. writeToParcel
 * writes the fields in declaration order, and each nullable color is written as a presence flag
 * followed by its value when present. RenderingCreator.createFromParcel reads the fields back in
 * exactly that order. The two methods must change together, because a field added, dropped or
 * moved in only one of them shifts every later read. CREATOR exposes the creator to the framework.
 */
package com.cysanex.fid.android.domain.models.criteo

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable

@Immutable
data class OneAdFormatRendering(
    val logoImageUrl: String?,
    val backgroundImageUrl: String?,
    val backgroundColor: Int?,
    val borderColor: Int?,
    val buttonColor: Int?,
    val selectedButtonColor: Int?,
    val buttonTextColor: Int?,
    val selectedButtonTextColor: Int?,
    val optionalFooterType: OptionalFooterType,
    val optionalFooterUrl: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.logoImageUrl);
        parcel.writeString(this.backgroundImageUrl);
        // A null color writes only 0, while a set color such as 0xFF0000 writes 1 and then the
        // value, so a real color value of 0 stays distinct from null.
        if (backgroundColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(backgroundColor)
        }
        if (borderColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(borderColor)
        }
        if (buttonColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(buttonColor)
        }
        if (selectedButtonColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selectedButtonColor)
        }
        if (buttonTextColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(buttonTextColor)
        }
        if (selectedButtonTextColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selectedButtonTextColor)
        }
        // The footer type is sent as its enum constant name, so renaming a constant breaks reading
        // of parcels written with the old name.
        parcel.writeString(optionalFooterType.name)
        parcel.writeString(this.optionalFooterUrl)
    }

    override fun describeContents(): Int = 0

    class RenderingCreator : Parcelable.Creator<OneAdFormatRendering> {

        /**
         * Each color expression reads the flag first and consumes a second int only when the flag
         * is non-zero. The footer name goes through valueOf, which throws if the string matches no
         * constant.
         */
        override fun createFromParcel(parcel: Parcel): OneAdFormatRendering = OneAdFormatRendering(
            logoImageUrl = parcel.readString(),
            backgroundImageUrl = parcel.readString(),
            backgroundColor = if (parcel.readInt() == 0) null else parcel.readInt(),
            borderColor = if (parcel.readInt() == 0) null else parcel.readInt(),
            buttonColor = if (parcel.readInt() == 0) null else parcel.readInt(),
            selectedButtonColor = if (parcel.readInt() == 0) null else parcel.readInt(),
            buttonTextColor = if (parcel.readInt() == 0) null else parcel.readInt(),
            selectedButtonTextColor = if (parcel.readInt() == 0) null else parcel.readInt(),
            optionalFooterType = OptionalFooterType.valueOf(parcel.readString()!!),
            optionalFooterUrl = parcel.readString()
        )

        override fun newArray(size: Int): Array<out OneAdFormatRendering?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OneAdFormatRendering> = RenderingCreator()
    }
}
