/*
 * Holds the display data for one online order and passes it through an Android Parcel by hand.
 * writeToParcel writes every field in a fixed order, and CREATOR.createFromParcel reads them back
 * in exactly that order. The two must therefore change together: adding, dropping or reordering a
 * field on one side shifts every later read. Nullable values use either a 0/1 flag int or
 * writeString's null support, enums travel as their names, and nested Parcelables are read with
 * this class's class loader.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.model

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.shared.domain.models.OrderStatus
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.presentation.viewmodels.order.refont.screens.online.components.OrderOnlineItemModel
import com.cysanex.fid.android.presentation.viewmodels.order.refont.screens.online.components.SelfCareType
import com.cysanex.fid.android.shared.domain.models.OrderType

/**
 * orderOnlineItemModel is the only property without a default, so every construction must supply
 * it.
 */
data class OrdersOnlineItemModel(
    val additionalOrderEligible: Boolean = false,
    val additionalOrderId: Long? = null,
    val orderType: OrderType = OrderType.Unknown,
    val orderStatus: OrderStatus = OrderStatus.Unknown,
    val orderPaymentDate: String = "",
    val orderId: String = "",
    val orderAmount: Double = 0.0,
    val orderBeginSlot: String = "",
    val orderEndSlot: String = "",
    val slotCutOff: String = "",
    val webRedirectionUrl: String = "",
    val selfcareTypes: List<SelfCareType> = emptyList(),
    val facilityServiceId: String = "",
    val basketType: BasketType = BasketType.NONE,
    val orderOnlineItemModel: OrderOnlineItemModel,
    val orderCreationDate: String = "",
    val trackingUrl: String = "",
    val sellerName: String? = null,
    val canAddProduct: Boolean = false,
    val canPostponeOrder: Boolean = false
): Parcelable {

    /**
     * Returning 0 declares that the flattened form holds no special objects such as file
     * descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(if (additionalOrderEligible) 1 else 0)
            // A null id writes only the flag 0 with no long after it, and the reader checks that
            // flag before calling readLong. A present id writes 1 and then the long.
            if (additionalOrderId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(additionalOrderId)
            }
            writeParcelable(orderType, flags)
            writeParcelable(orderStatus, flags)
            writeString(orderPaymentDate)
            writeString(orderId)
            writeDouble(orderAmount)
            writeString(orderBeginSlot)
            writeString(orderEndSlot)
            writeString(slotCutOff)
            writeString(webRedirectionUrl)
            // The count goes first so the reader knows how many names follow. Each name is turned
            // back into an enum with valueOf, which throws IllegalArgumentException if the name is
            // unknown.
            writeInt(selfcareTypes.size)
            selfcareTypes.forEach { type ->
                writeString(type.name)
            }
            writeString(facilityServiceId)
            // Written as a name for the same reason, and read back with valueOf.
            writeString(basketType.name)
            // Written with its class name, read back with readParcelable at this same position.
            writeParcelable(orderOnlineItemModel, flags)
            writeString(orderCreationDate)
            writeString(trackingUrl)
            // sellerName may be null; readString then returns null, so it is the only string read
            // without !!.
            writeString(sellerName)
            // Booleans are written as 1 or 0, and the reader treats any non-zero value as true.
            writeInt(if (canAddProduct) 1 else 0)
            writeInt(if (canPostponeOrder) 1 else 0)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<OrdersOnlineItemModel> {
            override fun createFromParcel(parcel: Parcel): OrdersOnlineItemModel {
                return OrdersOnlineItemModel(
                    additionalOrderEligible = parcel.readInt() != 0,
                    additionalOrderId = if (parcel.readInt() == 0) null else parcel.readLong(),
                    orderType = parcel.readParcelable<OrderType>(OrdersOnlineItemModel::class.java.classLoader)!!,
                    orderStatus = parcel.readParcelable<OrderStatus>(OrdersOnlineItemModel::class.java.classLoader)!!,
                    orderPaymentDate = parcel.readString()!!,
                    orderId = parcel.readString()!!,
                    orderAmount = parcel.readDouble(),
                    orderBeginSlot = parcel.readString()!!,
                    orderEndSlot = parcel.readString()!!,
                    slotCutOff = parcel.readString()!!,
                    webRedirectionUrl = parcel.readString()!!,
                    selfcareTypes = parcel.readInt().let { count ->
                        ArrayList<SelfCareType>(count).apply {
                            // A count of 0 skips the loop and yields an empty list.
                            repeat(count) {
                                add(SelfCareType.valueOf(parcel.readString()!!))
                            }
                        }
                    },
                    facilityServiceId = parcel.readString()!!,
                    basketType = BasketType.valueOf(parcel.readString()!!),
                    orderOnlineItemModel = parcel.readParcelable<OrderOnlineItemModel>(OrdersOnlineItemModel::class.java.classLoader)!!,
                    orderCreationDate = parcel.readString()!!,
                    trackingUrl = parcel.readString()!!,
                    sellerName = parcel.readString(),
                    canAddProduct = parcel.readInt() != 0,
                    canPostponeOrder = parcel.readInt() != 0
                )
            }

            // Gives the framework an all-null array of the requested size to fill when it reads
            // arrays of this type.
            override fun newArray(size: Int): Array<OrdersOnlineItemModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
