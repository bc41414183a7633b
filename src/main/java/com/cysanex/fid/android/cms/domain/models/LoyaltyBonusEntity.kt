/*
 * Holds a loyalty bonus section's text fields and its bonus list, and flattens them to a Parcel
 * and back by hand so it can pass between Android components.
 */
package com.cysanex.fid.android.cms.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LoyaltyBonusEntity(
    val title: String? = null,
    val description: String? = null,
    val fidDiscount: String? = null,
    val passDiscount: String? = null,
    val loyaltyBonusList: List<LoyaltyBonus> = emptyList()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(fidDiscount)
        dest.writeString(passDiscount)
        // The count goes before the items so the reader knows how many to read; an empty list
        // writes 0 and reads back empty.
        dest.writeInt(loyaltyBonusList.size)
        loyaltyBonusList.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyBonusEntity> {
        /**
         * Reads must follow writeToParcel's exact order: four strings, the count, then each item.
         */
        override fun createFromParcel(parcel: Parcel): LoyaltyBonusEntity {
            return LoyaltyBonusEntity(
                title = parcel.readString(),
                description = parcel.readString(),
                fidDiscount = parcel.readString(),
                passDiscount = parcel.readString(),
                loyaltyBonusList = mutableListOf<LoyaltyBonus>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(LoyaltyBonus.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        /**
         * Entries start as null for the framework to fill.
         */
        override fun newArray(size: Int): Array<LoyaltyBonusEntity?> {
            return arrayOfNulls(size)
        }
    }
}
