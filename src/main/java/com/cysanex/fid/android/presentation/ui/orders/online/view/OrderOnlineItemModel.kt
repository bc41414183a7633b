/*
 * Holds the data for one online order entry and makes it Parcelable by hand. writeToParcel and
 * createFromParcel must handle the same fields in the same order. That order is the header, the
 * progress flag, the two steps, the status resource, the variant name, the self-care count and
 * names, and finally the total. Any field added to the constructor has to be added to both methods
 * at the same position.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.view

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.cysanex.fid.android.R
import com.cysanex.fid.android.presentation.viewmodels.order.refont.view.OrderHeaderModel
import com.cysanex.fid.android.presentation.viewmodels.order.refont.view.SelfCareType
import kotlin.jvm.JvmField

data class OrderOnlineItemModel(
    val orderHeaderModel: OrderHeaderModel = OrderHeaderModel(),
    val hasProgressBar: Boolean = true,
    val targetStep: Int = 2,
    val maxStep: Int = 3,
    @StringRes val textStatus: Int = R.string.online_orders_green_status_step_2,
    val textStatusVariant: TextStatusVariant = TextStatusVariant.Green,
    val listSafeCares: List<SelfCareType> = emptyList(),
    val totalOrder: String = "125,00€",
) : Parcelable {

    /**
     * The header writes itself first, and the creator reads it back with the header's own CREATOR
     * before any other field, so both sides must agree on its layout.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        orderHeaderModel.writeToParcel(dest, flags)
        dest.writeInt(if (hasProgressBar) 1 else 0)
        dest.writeInt(targetStep)
        dest.writeInt(maxStep)
        dest.writeInt(textStatus)
        dest.writeString(textStatusVariant.name)
        // The size goes before the names so the reader knows how many strings to consume; an empty
        // list writes only 0.
        dest.writeInt(listSafeCares.size)
        for (selfCare in listSafeCares) {
            dest.writeString(selfCare.name)
        }
        dest.writeString(totalOrder)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderOnlineItemModel> {
            override fun createFromParcel(parcel: Parcel): OrderOnlineItemModel {
                val orderHeaderModel = OrderHeaderModel.CREATOR.createFromParcel(parcel)
                val hasProgressBar = parcel.readInt() != 0
                val targetStep = parcel.readInt()
                val maxStep = parcel.readInt()
                val textStatus = parcel.readInt()
                // Enum values travel as their names, so valueOf throws if a name matches no
                // constant, and the !! throws if the string read is null.
                val textStatusVariant = TextStatusVariant.valueOf(parcel.readString()!!)
                val listSize = parcel.readInt()
                val listSafeCares = mutableListOf<SelfCareType>()
                for (i in 0 until listSize) {
                    val selfCareType = SelfCareType.valueOf(parcel.readString()!!)
                    listSafeCares.add(selfCareType)
                }
                val totalOrder = parcel.readString()!!
                return OrderOnlineItemModel(
                    orderHeaderModel,
                    hasProgressBar,
                    targetStep,
                    maxStep,
                    textStatus,
                    textStatusVariant,
                    listSafeCares,
                    totalOrder
                )
            }

            override fun newArray(size: Int): Array<OrderOnlineItemModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
