/*
 * Holds login tokens and timing values and lets them pass through an Android Parcel. writeToParcel
 * and createFromParcel must keep the same field order: five strings, then two nullable longs each
 * preceded by a flag, then expiresIn.
 */
package com.cysanex.fid.android.account.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable

@Immutable
data class LoginDomain(
    val accessToken: String = "",
    val refreshToken: String = "",
    val scope: String = "",
    val idToken: String = "",
    val uidIam: String = "",
    val accessTokenExpirationTime: Long? = 0,
    val lastModification: Long? = 0,
    val expiresIn: String = "",
) : Parcelable {

    /**
     * Rebuilds a LoginDomain by reading fields in exactly the order writeToParcel writes them; a
     * null string read fails on the !! assertion.
     */
    class LoginDomainCreator : Parcelable.Creator<LoginDomain> {
        override fun createFromParcel(parcel: Parcel): LoginDomain {
            return LoginDomain(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<LoginDomain?> {
            return arrayOfNulls(size)
        }

    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accessToken)
        out.writeString(refreshToken)
        out.writeString(scope)
        out.writeString(idToken)
        out.writeString(uidIam)
        // Nullable values are preceded by a presence flag (1 = present, 0 = null)
        accessTokenExpirationTime?.let {
            out.writeInt(1)
            out.writeLong(it)
        } ?: out.writeInt(0)
        lastModification?.let {
            out.writeInt(1)
            out.writeLong(it)
        } ?: out.writeInt(0)
        out.writeString(expiresIn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginDomain> = LoginDomainCreator()
    }
}
