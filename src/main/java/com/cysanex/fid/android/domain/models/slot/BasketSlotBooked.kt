/*
 * Writes a booked slot, its optional basket and an optional message type into a Parcel and
 * rebuilds them in the same order. writeToParcel and createFromParcel must stay in step: slot,
 * basket-presence int, basket, then message type.
 */
package com.cysanex.fid.android.domain.models.slot

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.cysanex.fid.android.domain.models.basket.Basket
import org.jetbrains.annotations.Nullable

@Immutable
data class BasketSlotBooked(
    val slot: Slot,
    @Nullable val basket: Basket? = null,
    @Nullable val basketSlotBookedMessageType: BasketSlotBookedMessageType? = null
) : Parcelable {

    /**
     * The field order here is the wire format; changing it without changing createFromParcel
     * misaligns every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        slot.writeToParcel(parcel, flags)
        // A leading int marks whether a basket follows
        if (basket == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            basket.writeToParcel(parcel, flags)
        }
        // writeParcelable stores the concrete class along with its data, so the sealed subtype is
        // restored on read and a null value comes back as null.
        parcel.writeParcelable(basketSlotBookedMessageType, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BasketSlotBooked> {
        override fun createFromParcel(parcel: Parcel): BasketSlotBooked {
            return BasketSlotBooked(
                parcelableCreator<Slot>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Basket>().createFromParcel(parcel),
                parcel.readParcelable<BasketSlotBookedMessageType>(BasketSlotBooked::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<BasketSlotBooked?> {
            return arrayOfNulls(size)
        }
    }

}
