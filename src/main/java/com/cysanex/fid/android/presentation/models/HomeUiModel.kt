/*
 * Bundles the home screen's user card with the store and account flags and the account name, and
 * parcels the card first and then its own fields.
 */
package com.cysanex.fid.android.presentation.models

import android.os.Parcel
import android.os.Parcelable

data class HomeUiModel(
    val homeCardModel: UserCardModel,
    val userHasStore: Boolean = false,
    val hasAccount: Boolean = false,
    val accountName: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The card's data comes first with no marker, so the creator must read it with
        // UserCardModel.CREATOR before the flags, or every later field is misread.
        homeCardModel.writeToParcel(out, flags)
        out.writeInt(if (userHasStore) 1 else 0)
        out.writeInt(if (hasAccount) 1 else 0)
        out.writeString(accountName)
    }

    class HomeUiModelCreator : Parcelable.Creator<HomeUiModel> {
        override fun createFromParcel(parcel: Parcel): HomeUiModel {
            return HomeUiModel(
                homeCardModel = UserCardModel.CREATOR.createFromParcel(parcel),
                userHasStore = parcel.readInt() != 0,
                hasAccount = parcel.readInt() != 0,
                accountName = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<out HomeUiModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeUiModel> = HomeUiModelCreator()
    }
}
