/*
 * Carries an optional basket, an optional request type and a card flag between Android components
 * by writing them to a Parcel and rebuilding them through CREATOR. writeToParcel and the private
 * Parcel constructor must handle the fields in the same order, and each nullable field is preceded
 * by a 0/1 presence marker.
 */
package com.cysanex.fid.android.presentation.models

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.core.types.RequestType
import com.cysanex.fid.android.domain.models.BasketDomain
import kotlinx.parcelize.parcelableCreator

data class BasketBuilderParamsModel(val basket: BasketDomain? = null, val shoppingListRequestType: RequestType? = RequestType.NONE,
                              val hasFidCard: Boolean) : Parcelable {

    /**
     * Reads the fields back in writeToParcel's order. A 0 marker yields null, so a null request
     * type comes back as null rather than taking the NONE default.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<BasketDomain>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else RequestType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) false else true)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (basket == null) parcel.writeInt(0) else {
            parcel.writeInt(1); basket.writeToParcel(parcel, flags)
        }
        if (shoppingListRequestType == null) parcel.writeInt(0) else {
            parcel.writeInt(1); parcel.writeString(shoppingListRequestType.name)
        }
        // The boolean is stored as 1 or 0, and on reading any nonzero value becomes true.
        if (hasFidCard) parcel.writeInt(1) else parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasketBuilderParamsModel> =
            object : Parcelable.Creator<BasketBuilderParamsModel> {
                override fun createFromParcel(parcel: Parcel): BasketBuilderParamsModel {
                    return BasketBuilderParamsModel(parcel)
                }

                override fun newArray(size: Int): Array<BasketBuilderParamsModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
