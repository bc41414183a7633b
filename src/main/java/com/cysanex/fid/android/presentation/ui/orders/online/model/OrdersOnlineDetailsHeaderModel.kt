/*
 * Holds the header data for an online order's details screen and lets it pass between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and the nested
 * creator reads them back in that same order. Adding or moving a field means changing both sides
 * together. Nullable values and the allowance list are each preceded by an int (a presence flag or
 * an element count), so the reader knows how much data follows. Nested allowance and notification
 * models go through their own writeToParcel and CREATOR.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.model

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.core.constants.OrderDeliveryChannel
import com.cysanex.fid.android.shared.domain.models.OrderStatus
import com.cysanex.fid.android.shared.domain.models.OrderType
import domain.orders.OrderDetailsSummary
import domain.orders.OrderSummary

/**
 * The overridden properties come from OrderSummary and OrderDetailsSummary, so instances can be
 * passed wherever those interfaces are expected.
 */
data class OrdersOnlineDetailsHeaderModel(
    override val additionalOrderEligible: Boolean = false,
    override val additionalOrderId: Long? = null,
    override val orderCreationDateTime: String,
    override val orderStatus: OrderStatus,
    override val orderType: OrderType,
    override val orderPaymentDate: String,
    val orderId: String,
    val orderAmount: String,
    val orderStoreName: String,
    val orderAddress: String,
    val orderPostalCode: String,
    val orderBeginSlot: String,
    val orderEndSlot: String,
    val orderStatusProgress: Pair<Int, Int>,
    val orderDeliveryChannel: OrderDeliveryChannel,
    val showStatusProgress: Boolean,
    val downloadUrl: String,
    val refundUrl: String,
    val cancelUrl: String,
    val facilityServiceId: String,
    val trackingUrl: String,
    val invoiceUrl: String,
    val allowanceChargeList: List<OrdersOnlineDetailsAllowanceModel>,
    val isShiftSlotAvailable: Boolean = false,
    val isCancelOrderAvailable: Boolean = false,
    val isChangeDeliveryAvailable: Boolean = false,
    val canBeReturned: Boolean = false,
    val eCardInvoiceUrl: String = "",
    val notificationModel: NotificationModel? = null,
    val isInstorePayment: Boolean = false,

) : Parcelable, OrderSummary, OrderDetailsSummary {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrdersOnlineDetailsHeaderModel> =
            OrdersOnlineDetailsHeaderModelCreator()
    }

    class OrdersOnlineDetailsHeaderModelCreator : Parcelable.Creator<OrdersOnlineDetailsHeaderModel> {
        /**
         * Each read mirrors one write in writeToParcel, in the same position. The !! on strings
         * throws NullPointerException if a null was written for a non-null field.
         */
        override fun createFromParcel(parcel: Parcel): OrdersOnlineDetailsHeaderModel {
            return OrdersOnlineDetailsHeaderModel(
                additionalOrderEligible = parcel.readInt() != 0,
                additionalOrderId = if(parcel.readInt() != 0) parcel.readLong() else null,
                orderCreationDateTime = parcel.readString()!!,
                orderStatus = parcel.readParcelable(OrdersOnlineDetailsHeaderModel::class.java.classLoader)!!,
                orderType = parcel.readParcelable(OrdersOnlineDetailsHeaderModel::class.java.classLoader)!!,
                orderPaymentDate = parcel.readString()!!,
                orderId = parcel.readString()!!,
                orderAmount = parcel.readString()!!,
                orderStoreName = parcel.readString()!!,
                orderAddress = parcel.readString()!!,
                orderPostalCode = parcel.readString()!!,
                orderBeginSlot = parcel.readString()!!,
                orderEndSlot = parcel.readString()!!,
                orderStatusProgress = parcel.readSerializable() as Pair<Int, Int>,
                orderDeliveryChannel = OrderDeliveryChannel.valueOf(parcel.readString()!!),
                showStatusProgress = parcel.readInt() != 0,
                downloadUrl = parcel.readString()!!,
                refundUrl = parcel.readString()!!,
                cancelUrl = parcel.readString()!!,
                facilityServiceId = parcel.readString()!!,
                trackingUrl = parcel.readString()!!,
                invoiceUrl = parcel.readString()!!,
                allowanceChargeList = parcel.readInt().let { size ->
                    ArrayList<OrdersOnlineDetailsAllowanceModel>(size).apply {
                        // Loops exactly as many times as the count written before the list, e.g. a
                        // stored count of 2 reads two allowance records and then moves on to
                        // isShiftSlotAvailable.
                        repeat(size) {
                            add(OrdersOnlineDetailsAllowanceModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                isShiftSlotAvailable = parcel.readInt() != 0,
                isCancelOrderAvailable = parcel.readInt() != 0,
                isChangeDeliveryAvailable = parcel.readInt() != 0,
                canBeReturned = parcel.readInt() != 0,
                eCardInvoiceUrl = parcel.readString()!!,
                notificationModel = if(parcel.readInt() != 0) NotificationModel.CREATOR.createFromParcel(parcel) else null,
                isInstorePayment = parcel.readInt() != 0,
            )
        }

        /**
         * Used when a Parcel reads an array of these models; it only allocates the slots, and
         * entries are filled later.
         */
        override fun newArray(size: Int): Array<OrdersOnlineDetailsHeaderModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no special objects such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans travel as ints 1 or 0, and the reader turns them back with != 0.
        out.writeInt(if (additionalOrderEligible) 1 else 0)
        // A present id writes 1 then the long, e.g. 42 gives int 1 and long 42. A null id writes a
        // single 0, so the reader skips readLong.
        additionalOrderId?.also { out.writeInt(1);out.writeLong(it) } ?: out.writeInt(0)
        out.writeString(orderCreationDateTime)
        out.writeParcelable(orderStatus, flags)
        out.writeParcelable(orderType, flags)
        out.writeString(orderPaymentDate)
        out.writeString(orderId)
        out.writeString(orderAmount)
        out.writeString(orderStoreName)
        out.writeString(orderAddress)
        out.writeString(orderPostalCode)
        out.writeString(orderBeginSlot)
        out.writeString(orderEndSlot)
        // The Pair is stored as a Serializable, and the reader casts it back to Pair<Int, Int>
        // without a type check.
        out.writeSerializable(orderStatusProgress)
        // The enum is stored by its name and restored with valueOf. A name matching no constant
        // makes valueOf throw IllegalArgumentException.
        out.writeString(orderDeliveryChannel.name)
        out.writeInt(if (showStatusProgress) 1 else 0)
        out.writeString(downloadUrl)
        out.writeString(refundUrl)
        out.writeString(cancelUrl)
        out.writeString(facilityServiceId)
        out.writeString(trackingUrl)
        out.writeString(invoiceUrl)
        // The count must come before the elements so the reader can size the list and loop.
        out.writeInt(allowanceChargeList.size)
        allowanceChargeList.forEach {
            it.writeToParcel(out,flags)
        }
        out.writeInt(if (isShiftSlotAvailable) 1 else 0)
        out.writeInt(if (isCancelOrderAvailable) 1 else 0)
        out.writeInt(if (isChangeDeliveryAvailable) 1 else 0)
        out.writeInt(if (canBeReturned) 1 else 0)
        out.writeString(eCardInvoiceUrl)
        // Uses the same flag-then-body framing as additionalOrderId, so a null notification costs
        // one int.
        notificationModel?.also { out.writeInt(1);it.writeToParcel(out,flags) }?: out.writeInt(0)
        // This is the last value written, and the reader consumes it last, after the optional
        // notification record.
        out.writeInt(if (isInstorePayment) 1 else 0)
    }
}
