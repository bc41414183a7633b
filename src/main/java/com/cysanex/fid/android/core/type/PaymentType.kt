/*
 * Lists three payment modes as stateless subclasses of a sealed base that has no properties of its
 * own. Each subclass keeps a single shared instance in its companion and parcels only a marker
 * int. Its CREATOR reads that int back and returns the shared instance, so unparcelling allocates
 * nothing. The classes are not data classes, so equality is by identity: == against instance holds
 * only for that object, while an is check matches any instance.
 */
package com.cysanex.fid.android.core.type

import android.os.Parcel
import android.os.Parcelable

sealed class PaymentType : Parcelable {

    class PaymentOnSiteActivated : PaymentType(), Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Marker only; the shared instance carries no state
            out.writeInt(1)
        }

        companion object {
            val instance: PaymentOnSiteActivated = PaymentOnSiteActivated()

            @JvmField
            val CREATOR = object : Parcelable.Creator<PaymentOnSiteActivated> {
                override fun createFromParcel(parcel: Parcel): PaymentOnSiteActivated {
                    // Reading the marker keeps this read in step with the single writeInt in
                    // writeToParcel; the value itself is discarded.
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<PaymentOnSiteActivated?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    class PaymentWithDelivery : PaymentType(), Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Marker only; the shared instance carries no state
            out.writeInt(1)
        }

        companion object {
            val instance: PaymentWithDelivery = PaymentWithDelivery()

            @JvmField
            val CREATOR = object : Parcelable.Creator<PaymentWithDelivery> {
                override fun createFromParcel(parcel: Parcel): PaymentWithDelivery {
                    parcel.readInt()
                    return instance
                }

                // The array is returned full of nulls, as Parcelable.Creator.newArray expects; the
                // reader fills the slots.
                override fun newArray(size: Int): Array<PaymentWithDelivery?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class PaymentOnSiteNotActivated : PaymentType(), Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Marker only; the shared instance carries no state
            out.writeInt(1)
        }

        companion object {
            val instance: PaymentOnSiteNotActivated = PaymentOnSiteNotActivated()

            @JvmField
            val CREATOR = object : Parcelable.Creator<PaymentOnSiteNotActivated> {
                override fun createFromParcel(parcel: Parcel): PaymentOnSiteNotActivated {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<PaymentOnSiteNotActivated?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
