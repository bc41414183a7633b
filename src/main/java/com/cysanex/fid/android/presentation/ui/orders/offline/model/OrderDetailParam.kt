/*
 * Carries an order's identifiers, date, screen name and button label between screens. It is a
 * Parcelable and also serializable with kotlinx.serialization. writeToParcel writes the five
 * strings in a fixed order, and CREATOR reads them back in that same order.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

import androidx.annotation.Keep

@Keep
@Serializable
data class OrderDetailParam(
    val orderGln: String,
    val orderKey: String,
    val orderDate: String,
    val screenName: String,
    val downloadReceiptButtonName: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match the reads in createFromParcel; swapping two lines would
     * silently swap values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderGln)
        out.writeString(orderKey)
        out.writeString(orderDate)
        out.writeString(screenName)
        out.writeString(downloadReceiptButtonName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderDetailParam> {
            override fun createFromParcel(parcel: Parcel): OrderDetailParam {
                val orderGln = parcel.readString()
                val orderKey = parcel.readString()
                val orderDate = parcel.readString()
                val screenName = parcel.readString()
                val downloadReceiptButtonName = parcel.readString()
                // All fields are non-null, so a null read from a malformed or mismatched parcel
                // throws a NullPointerException here.
                return OrderDetailParam(orderGln!!, orderKey!!, orderDate!!, screenName!!, downloadReceiptButtonName!!)
            }

            override fun newArray(size: Int): Array<OrderDetailParam?> {
                return arrayOfNulls(size)
            }
        }
    }
}
