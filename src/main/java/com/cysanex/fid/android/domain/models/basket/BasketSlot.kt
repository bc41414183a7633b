/*
 * Describes a basket slot as an immutable parcelable: its SlotId, begin and end date strings, a
 * booked flag and a slice id. With the defaults it is an empty, unbooked slot.
 */
package com.cysanex.fid.android.domain.models.basket

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.cysanex.fid.android.domain.models.slot.SlotId

import androidx.compose.runtime.Immutable

@Immutable
data class BasketSlot(
    val ref: SlotId = SlotId(),
    val beginDate: String = "",
    val endDate: String = "",
    val isBooked: Boolean = false,
    val sliceId: String = ""
) : Parcelable {

  companion object CREATOR : Parcelable.Creator<BasketSlot> {
    override fun createFromParcel(parcel: Parcel): BasketSlot {
      // Reads the SlotId first through the parcelize creator, matching writeToParcel's first call
      // to ref.writeToParcel. The strings and the flag then follow in the order they were written.
      return BasketSlot(
          ref = parcelableCreator<SlotId>().createFromParcel(parcel),
          beginDate = parcel.readString()!!,
          endDate = parcel.readString()!!,
          isBooked = parcel.readInt() != 0,
          sliceId = parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<BasketSlot?> {
      return arrayOfNulls(size)
    }
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    ref.writeToParcel(out, flags)
    out.writeString(beginDate)
    out.writeString(endDate)
    out.writeInt(if (isBooked) 1 else 0)
    out.writeString(sliceId)
  }

  override fun describeContents(): Int {
    return 0
  }
}
