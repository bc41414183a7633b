/*
 * Defines a sealed, parcelable basket service type. Its one subtype pairs an id with a
 * DeliveryCode and parcels both as strings, with the enum stored by its constant name.
 */
package com.cysanex.fid.android.domain.models.basket

import android.os.Parcel
import android.os.Parcelable

import com.cysanex.fid.android.domain.models.delivery.DeliveryCode

import androidx.compose.runtime.Immutable

sealed class BasketService: Parcelable {
  
  @Immutable
  data class BasketDeliveryService(
    val id: String,
    val deliveryCode: DeliveryCode
  ): BasketService() {

    companion object CREATOR : Parcelable.Creator<BasketDeliveryService> {
      override fun createFromParcel(parcel: Parcel): BasketDeliveryService {
        // The enum is rebuilt with valueOf on the stored name, so a name with no matching
        // DeliveryCode constant throws IllegalArgumentException. A null string fails the !! check.
        return BasketDeliveryService(
            id = parcel.readString()!!,
            deliveryCode = DeliveryCode.valueOf(parcel.readString()!!)
        )
      }

      override fun newArray(size: Int): Array<BasketDeliveryService?> {
        return arrayOfNulls<BasketDeliveryService>(size)
      }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeString(id)
      out.writeString(deliveryCode.name)
    }

    override fun describeContents(): Int {
      return 0
    }
  }

}
