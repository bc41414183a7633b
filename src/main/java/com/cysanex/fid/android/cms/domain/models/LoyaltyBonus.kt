package com.cysanex.fid.android.cms.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * One loyalty bonus (prime) of the CMS list in LoyaltyBonusEntity: its name and description, the
 * discount shown by default and for pass / fid card holders, its picture, and whether the user
 * has chosen it.
 */
@Keep
data class LoyaltyBonus(
    val id: String,
    val name: String? = null,
    val description: String? = null,
    val defaultDiscount: String? = null,
    val discountPass: String? = null,
    val discountFid: String? = null,
    val imageUrl: String? = null,
    val isSelected: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes in the order createFromParcel reads.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(defaultDiscount)
        dest.writeString(discountPass)
        dest.writeString(discountFid)
        dest.writeString(imageUrl)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyBonus> {
        override fun createFromParcel(parcel: Parcel): LoyaltyBonus = LoyaltyBonus(
            id = parcel.readString().orEmpty(),
            name = parcel.readString(),
            description = parcel.readString(),
            defaultDiscount = parcel.readString(),
            discountPass = parcel.readString(),
            discountFid = parcel.readString(),
            imageUrl = parcel.readString(),
            isSelected = parcel.readInt() == 1
        )

        override fun newArray(size: Int): Array<LoyaltyBonus?> = arrayOfNulls(size)
    }
}
