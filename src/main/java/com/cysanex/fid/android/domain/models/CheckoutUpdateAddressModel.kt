/*
 * Moves an address selection type, an optional updated profile and the payment settings through a
 * Parcel and back, with reading in the same order as writing. The selection type and profile are
 * written with their class headers through writeParcelable. The payment settings are written
 * inline by their own code and read straight through their CREATOR.
 */
package com.cysanex.fid.android.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.core.type.AddressSelectionType
import com.cysanex.fid.android.domain.models.account.AccountInfo

data class CheckoutUpdateAddressModel(
    val addressSelectionType: AddressSelectionType,
    val updatedProfile: AccountInfo?,
    val paymentSettings: PaymentSettingsModel
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CheckoutUpdateAddressModel> = CheckoutUpdateAddressModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(addressSelectionType, flags)
        out.writeParcelable(updatedProfile, flags)
        paymentSettings.writeToParcel(out, flags)
    }

    class CheckoutUpdateAddressModelCreator : Parcelable.Creator<CheckoutUpdateAddressModel> {
        override fun createFromParcel(parcel: Parcel): CheckoutUpdateAddressModel {
            return CheckoutUpdateAddressModel(
                addressSelectionType = parcel.readParcelable<AddressSelectionType>(CheckoutUpdateAddressModel::class.java.classLoader)!!,
                updatedProfile = parcel.readParcelable(CheckoutUpdateAddressModel::class.java.classLoader),
                paymentSettings = PaymentSettingsModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CheckoutUpdateAddressModel?> {
            return arrayOfNulls(size)
        }
    }
}
