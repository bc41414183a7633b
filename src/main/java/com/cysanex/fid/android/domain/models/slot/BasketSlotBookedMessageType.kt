/*
 * Defines a closed set of message kinds, each a singleton object that writes one placeholder int
 * and whose creator reads that int back and returns the same instance. Because the kinds are
 * singletons, identity and equality checks still hold after a Parcel round trip. The kind itself
 * is not encoded here; readers such as BasketSlotBooked rely on writeParcelable storing the class
 * name to pick the right CREATOR.
 */
package com.cysanex.fid.android.domain.models.slot

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable

sealed class BasketSlotBookedMessageType : Parcelable {

    @Immutable
    object Error : BasketSlotBookedMessageType() {
        /**
         * The 1 is the same in every subtype, so it never identifies the kind; it is only there to
         * be consumed by the matching createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Error> = object : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error {
                // Discards the placeholder so the read position matches what writeToParcel
                // advanced; skipping it would shift every field read after this one.
                parcel.readInt()
                // Returns the existing singleton rather than building a new instance.
                return Error
            }

            override fun newArray(size: Int): Array<Error?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Immutable
    object NoneBecauseOfExpressPickup : BasketSlotBookedMessageType() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NoneBecauseOfExpressPickup> = object : Parcelable.Creator<NoneBecauseOfExpressPickup> {
            override fun createFromParcel(parcel: Parcel): NoneBecauseOfExpressPickup {
                parcel.readInt()
                return NoneBecauseOfExpressPickup
            }

            override fun newArray(size: Int): Array<NoneBecauseOfExpressPickup?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Immutable
    object QuantitiesHasChanged : BasketSlotBookedMessageType() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<QuantitiesHasChanged> = object : Parcelable.Creator<QuantitiesHasChanged> {
            override fun createFromParcel(parcel: Parcel): QuantitiesHasChanged {
                parcel.readInt()
                return QuantitiesHasChanged
            }

            override fun newArray(size: Int): Array<QuantitiesHasChanged?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Immutable
    object Success : BasketSlotBookedMessageType() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Success> = object : Parcelable.Creator<Success> {
            override fun createFromParcel(parcel: Parcel): Success {
                // As in every subtype, this single read must mirror the single int written above.
                parcel.readInt()
                return Success
            }

            override fun newArray(size: Int): Array<Success?> {
                return arrayOfNulls(size)
            }
        }
    }
}
