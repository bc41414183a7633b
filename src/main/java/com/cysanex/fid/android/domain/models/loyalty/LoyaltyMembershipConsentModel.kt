/*
 * Carries the fields of a loyalty membership consent and moves them into an Android Parcel and
 * back. writeToParcel emits the strings, the address and an optional civility in a fixed order.
 * The companion CREATOR rebuilds the object by reading the same sequence. Any change to field
 * order or type must therefore be made on both sides together.
 */
package com.cysanex.fid.android.domain.models.loyalty

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.account.CivilityTitle
import androidx.annotation.Keep

@Keep
data class LoyaltyMembershipConsentModel(
    val optEmail: String = "",
    val optSms: String = "",
    val canal: String = "",
    val secretCode: String = "",
    val phoneNumber: String = "",
    val birthdate: String = "",
    var address: Address,
    val email: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val civility: CivilityTitle? = null
) : Parcelable {

    /**
     * Address is written by its own writeToParcel in the middle of the stream, so its layout must
     * match what its creator reads back at this same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(optEmail)
        parcel.writeString(optSms)
        parcel.writeString(canal)
        parcel.writeString(secretCode)
        parcel.writeString(phoneNumber)
        parcel.writeString(birthdate)
        address.writeToParcel(parcel, flags)
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        // Presence flag, then the civility itself when set
        if (civility == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            civility.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LoyaltyMembershipConsentModel> {
        override fun createFromParcel(parcel: Parcel): LoyaltyMembershipConsentModel {
            // Arguments are positional, so their order mirrors writeToParcel; each !! holds
            // because every string property is non-null when written.
            return LoyaltyMembershipConsentModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcelableCreator<Address>().createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    // A 0 flag means nothing further was written for civility.
                    null
                } else {
                    CivilityTitle.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<LoyaltyMembershipConsentModel?> {
            return arrayOfNulls(size)
        }
    }
}
