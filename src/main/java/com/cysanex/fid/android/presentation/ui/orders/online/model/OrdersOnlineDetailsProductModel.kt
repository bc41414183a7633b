/*
 * Holds one product line of an online order's details and carries it between Android components
 * through a hand-written Parcelable encoding. writeToParcel emits the fields in a fixed sequence,
 * and CREATOR.createFromParcel rebuilds the object by reading that same sequence, so the two must
 * change together. The price block is delegated to OrdersOnlineDetailsProductPriceDomain's own
 * writer and creator in the middle of the stream. ProductDescriptor consumers get category and
 * name, and get the picture path as description.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.model

import android.os.Parcel
import android.os.Parcelable
import annotation.Immutable
import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsProductPriceDomain
import domain.orders.ProductDescriptor

@Immutable
data class OrdersOnlineDetailsProductModel (
    override val category: String = "",
    override val name: String = "",
    val brandName: String? = null,
    val cdBase: String = "",
    var gtin: String = "",
    val offerPreparedTotalAmount: Double = 0.0,
    val offerTotalAmount: Double = 0.0,
    val offerTotalImmediateDiscountAmount: Double = 0.0,
    val offerTotalPaidAmount: Double = 0.0,
    val offerUnit: String? = null,
    val originalCdBase: String? = null,
    val packaging: String = "",
    val picturePath: String = "",
    val preparedQuantity: Int? = null,
    val prices: OrdersOnlineDetailsProductPriceDomain = OrdersOnlineDetailsProductPriceDomain(),
    val quantity: Int = -1,
    var productDifference: String? = "",
    var productCheaperAmount: Double? = 0.0,
    var productDifferenceAmount: Double? = 0.0,
    val isDigitalItem: Boolean = false,
    val digitalItemLink: String = ""
) : ProductDescriptor, Parcelable {
    /**
     * description returns picturePath rather than a separate field, so any ProductDescriptor
     * reader sees the picture path here.
     */
    override val description: String
        get() = picturePath

    /**
     * The write order is the wire format: createFromParcel reads by position, so inserting,
     * removing or reordering a write without mirroring it in CREATOR shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(category)
        dest.writeString(name)
        dest.writeString(brandName)
        dest.writeString(cdBase)
        dest.writeString(gtin)
        dest.writeDouble(offerPreparedTotalAmount)
        dest.writeDouble(offerTotalAmount)
        dest.writeDouble(offerTotalImmediateDiscountAmount)
        dest.writeDouble(offerTotalPaidAmount)
        dest.writeString(offerUnit)
        dest.writeString(originalCdBase)
        dest.writeString(packaging)
        dest.writeString(picturePath)
        // nullable values are written as a presence flag followed by the value when present
        dest.writeInt(preparedQuantity.takeIf { it != null }?.let { 1 } ?: 0)
        // For preparedQuantity = 3 this writes 1 then 3. For null it writes only 0, and the reader
        // then skips the second read and yields null.
        preparedQuantity.takeIf { it != null }?.let { dest.writeInt(it) }
        // The price object writes itself inline, so its CREATOR on the read side must consume
        // exactly what this writes for the fields after it to line up.
        prices.writeToParcel(dest, flags)
        dest.writeInt(quantity)
        dest.writeString(productDifference)
        dest.writeInt(productCheaperAmount.takeIf { it != null }?.let { 1 } ?: 0)
        productCheaperAmount.takeIf { it != null }?.let { dest.writeDouble(it) }
        dest.writeInt(productDifferenceAmount.takeIf { it != null }?.let { 1 } ?: 0)
        productDifferenceAmount.takeIf { it != null }?.let { dest.writeDouble(it) }
        // The Boolean is encoded as 1 or 0 and read back with any non-zero value meaning true.
        dest.writeInt(if (isDigitalItem) 1 else 0)
        dest.writeString(digitalItemLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrdersOnlineDetailsProductModel> {
            // Arguments follow the primary constructor's positional order to match the writes. The
            // !! reads expect non-null strings, which the non-nullable properties on the write
            // side provide.
            override fun createFromParcel(parcel: Parcel): OrdersOnlineDetailsProductModel {
                return OrdersOnlineDetailsProductModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    OrdersOnlineDetailsProductPriceDomain.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                )
            }

            // Parcelable.Creator requires this for typed arrays, and its elements start as null.
            override fun newArray(size: Int): Array<OrdersOnlineDetailsProductModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
