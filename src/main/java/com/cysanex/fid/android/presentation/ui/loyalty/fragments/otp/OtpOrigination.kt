package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import android.os.Parcel
import android.os.Parcelable

/**
 * Origins from which the OTP (One-Time Password) verification can be started.
 */
sealed class OtpOrigination : Parcelable {
    companion object {
        /** Key flagging that the FID code was changed successfully. */
        const val HAS_FID_CODE_CHANGED_KEY = "has_fid_code_successfully_changed"
    }

    /**
     * Started from the "My Account" section of the application.
     */
    object MyAccount : OtpOrigination() {
        /** Marker written in place of the object's state. */
        private const val VERSION = 1

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The singleton carries no state, only the marker is written
            out.writeInt(VERSION)
        }

        /**
         * Nothing here writes a file descriptor, so no content flags are set.
         */
        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<MyAccount> {
            // Reads the marker back so the parcel position matches what writeToParcel wrote, then
            // returns the existing singleton so identity checks still hold.
            override fun createFromParcel(parcel: Parcel): MyAccount {
                // Skip the marker and return the singleton
                parcel.readInt()
                return MyAccount
            }

            override fun newArray(size: Int): Array<MyAccount?> = arrayOfNulls(size)
        }
    }
}
