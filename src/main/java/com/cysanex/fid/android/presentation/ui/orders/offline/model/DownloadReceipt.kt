/*
 * Models the two kinds of receipt that can be downloaded as singleton objects under a sealed type,
 * usable both as a Parcelable and with kotlinx.serialization. Each object writes one int to a
 * parcel and, on reading, consumes it and returns the same instance, so identity checks and `is`
 * tests still hold after parcelling. @Keep stops code shrinking from removing the types.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

import androidx.annotation.Keep

@Keep
@Serializable
sealed class DownloadReceipt : Parcelable {

    @Serializable
    object BillReceipt : DownloadReceipt() {
        override fun describeContents(): Int {
            return 0
        }

        // Singleton: only a presence marker is written.
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<BillReceipt> {
            override fun createFromParcel(parcel: Parcel): BillReceipt {
                // The value is ignored, but reading it keeps the parcel position in step with the
                // single int that writeToParcel wrote.
                parcel.readInt()
                // Returning the object itself, not a new instance, keeps the `is` check in the
                // receipt fragment working.
                return BillReceipt
            }

            override fun newArray(size: Int): Array<BillReceipt?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Serializable
    object BankReceipt : DownloadReceipt() {
        override fun describeContents(): Int {
            return 0
        }

        // Singleton: only a presence marker is written.
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<BankReceipt> {
            override fun createFromParcel(parcel: Parcel): BankReceipt {
                // Same marker read as BillReceipt, for the same alignment reason.
                parcel.readInt()
                return BankReceipt
            }

            override fun newArray(size: Int): Array<BankReceipt?> {
                return arrayOfNulls(size)
            }
        }
    }
}
