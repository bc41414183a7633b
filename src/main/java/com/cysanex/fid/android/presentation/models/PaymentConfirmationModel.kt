/*
 * Represents a payment confirmation as one of two sealed variants, FullFendaLix or SdpPayment,
 * each wrapping a single Bundle. Both variants write only their Bundle to the Parcel. Each reads
 * it back with its own class loader and asserts it is non-null with !!. The parcel holds no marker
 * of which variant it carries, so the reader must use the matching CREATOR.
 */
package com.cysanex.fid.android.presentation.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

sealed class PaymentConfirmationModel : Parcelable {
    data class FullFendaLix(val bundle: Bundle) : PaymentConfirmationModel() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeBundle(bundle)
        }

        class FullFendaLixCreator : Parcelable.Creator<FullFendaLix> {
            override fun createFromParcel(parcel: Parcel): FullFendaLix {
                // Passing this class's loader lets the Bundle resolve the custom Parcelable values
                // it holds. A null Bundle read here makes !! throw a NullPointerException.
                return FullFendaLix(parcel.readBundle(FullFendaLix::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<FullFendaLix?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FullFendaLix> = FullFendaLixCreator()
        }
    }

    data class SdpPayment(val bundle: Bundle) : PaymentConfirmationModel() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeBundle(bundle)
        }

        class SdpPaymentCreator : Parcelable.Creator<SdpPayment> {
            override fun createFromParcel(parcel: Parcel): SdpPayment {
                // Read the same way as FullFendaLix, with this class's loader.
                return SdpPayment(parcel.readBundle(SdpPayment::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<SdpPayment?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SdpPayment> = SdpPaymentCreator()
        }
    }
}
