/*
 * Wraps a picking eligibility string in an inline value class that parcels as a single string and
 * defaults to empty.
 */
package com.cysanex.fid.android.domain.models.basket

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Immutable

@JvmInline
@Immutable
value class PickingEligibility(
    val eligibility: String = ""
) : Parcelable {

  companion object CREATOR : Parcelable.Creator<PickingEligibility> {
    override fun createFromParcel(parcel: Parcel): PickingEligibility {
      return PickingEligibility(
          eligibility = parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<PickingEligibility?> {
      return arrayOfNulls<PickingEligibility>(size)
    }
  }

  /**
   * This is an exact, case-sensitive match, so only "drive" returns true, while "Drive" or the
   * empty default returns false.
   */
  fun isDrive(): Boolean {
    return eligibility == "drive"
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(eligibility)
  }

  override fun describeContents(): Int {
    return 0
  }
}
