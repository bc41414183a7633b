/*
 * Holds one online order's display and delivery-slot data as an immutable value that implements
 * OrderSummary and can be passed through Android Parcels. writeToParcel flattens every field into
 * a Parcel in a fixed order, and ParcelCreator's createFromParcel reads them back in exactly that
 * order. The CREATOR field exposes the creator to Android. Any field that is added or reordered
 * must be changed in both methods together.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.model

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.shared.domain.models.OrderStatus
import com.cysanex.fid.android.shared.domain.models.OrderType
import domain.orders.OrderSummary
import androidx.compose.runtime.Immutable

/**
 * Tells Compose that instances never change after construction, so it can skip recomposition when
 * it receives an equal instance.
 */
@Immutable
data class OrdersOnlineItemModel(
    override val additionalOrderEligible: Boolean = false,
    override val additionalOrderId: Long? = null,
    override val orderCreationDateTime: String = "",
    override val orderType: OrderType = OrderType.Unknown,
    override val orderStatus: OrderStatus = OrderStatus.Unknown,
    override val orderPaymentDate: String = "",
    val viewType: Int = -1,
    val orderId: String = "",
    val orderAmount: Double = 0.0,
    val slotId: String = "",
    val orderBeginSlot: String = "",
    val orderEndSlot: String = "",
    val slotCutOff: String = "",
    val webRedirectionUrl: String = ""
) : OrderSummary, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        out.writeInt(if (additionalOrderEligible) 1 else 0)
        // Presence flag followed by the value for the nullable id
        val orderIdValue = additionalOrderId
        // A null id writes only the 0 flag. An id of 42 writes 1 and then the long 42, and the
        // reader reads the long only after it sees a nonzero flag.
        if (orderIdValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(orderIdValue)
        }
        out.writeString(orderCreationDateTime)
        // Both enums-like types are written as nested Parcelables, so their own classes serialise
        // their contents.
        out.writeParcelable(orderType, flags)
        out.writeParcelable(orderStatus, flags)
        out.writeString(orderPaymentDate)
        out.writeInt(viewType)
        out.writeString(orderId)
        out.writeDouble(orderAmount)
        out.writeString(slotId)
        out.writeString(orderBeginSlot)
        out.writeString(orderEndSlot)
        out.writeString(slotCutOff)
        out.writeString(webRedirectionUrl)
    }

    class ParcelCreator : Parcelable.Creator<OrdersOnlineItemModel> {
        override fun newArray(size: Int): Array<OrdersOnlineItemModel?> = arrayOfNulls(size)

        /**
         * Every string is asserted non-null with !!, so a parcel that holds a null string in one
         * of those positions throws a NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel): OrdersOnlineItemModel {
            return OrdersOnlineItemModel(
                additionalOrderEligible = parcel.readInt() != 0,
                additionalOrderId = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                orderCreationDateTime = parcel.readString()!!,
                orderType = parcel.readParcelable<OrderType>(OrdersOnlineItemModel::class.java.classLoader)!!,
                orderStatus = parcel.readParcelable<OrderStatus>(OrdersOnlineItemModel::class.java.classLoader)!!,
                orderPaymentDate = parcel.readString()!!,
                viewType = parcel.readInt(),
                orderId = parcel.readString()!!,
                orderAmount = parcel.readDouble(),
                slotId = parcel.readString()!!,
                orderBeginSlot = parcel.readString()!!,
                orderEndSlot = parcel.readString()!!,
                slotCutOff = parcel.readString()!!,
                webRedirectionUrl = parcel.readString()!!
            )
        }
    }

    companion object {
        /**
         * This makes CREATOR a static Java field, which is the name Android looks up to recreate
         * the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrdersOnlineItemModel> = ParcelCreator()
    }
}
