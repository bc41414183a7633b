/*
 * Moves two optional account profiles and the payment settings through a Parcel and back, so
 * checkout address data can pass between Android components. Writing and reading follow the same
 * three-step order: local profile, remote profile, then payment settings.
 */
package com.cysanex.fid.android.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.domain.models.account.AccountInfo

data class CheckoutAddressModel(
    val localProfile: AccountInfo?,
    val remoteProfile: AccountInfo?,
    val paymentSettings: PaymentSettingsModel
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CheckoutAddressModel> = CheckoutAddressModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(localProfile, flags)
        out.writeParcelable(remoteProfile, flags)
        // Written inline with no type header, so it can only be read back by calling
        // PaymentSettingsModel.CREATOR directly, as createFromParcel does.
        paymentSettings.writeToParcel(out, flags)
    }

    class CheckoutAddressModelCreator : Parcelable.Creator<CheckoutAddressModel> {
        override fun createFromParcel(parcel: Parcel): CheckoutAddressModel {
            return CheckoutAddressModel(
                localProfile = parcel.readParcelable(CheckoutAddressModel::class.java.classLoader),
                remoteProfile = parcel.readParcelable(CheckoutAddressModel::class.java.classLoader),
                paymentSettings = PaymentSettingsModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CheckoutAddressModel?> {
            return arrayOfNulls(size)
        }
    }
}
