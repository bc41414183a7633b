package com.cysanex.fid.android.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.core.type.OrderServiceType
import com.cysanex.fid.android.domain.models.account.Address
import java.util.ArrayList
import java.util.Date

/**
 * Parcelable order confirmation. writeToParcel and the creator handle fields in one fixed order,
 * so adding, removing or reordering a field on only one side shifts every later read.
 */
class OrderConfirmationDomain(
    val orderId: String,
    val orderNumber: String,
    val orderDate: Date?,
    val expectedDate: Date?,
    val address: Address?,
    val storeName: String?,
    val providedServiceType: OrderServiceType,
    val channel: String?,
    val reference: String?,
    val comment: String?,
    val status: String?,
    val trackingCode: String?,
    val subtotal: Double?,
    val discount: Double?,
    val tax: Double?,
    val shipping: Double?,
    val note: String?,
    val totalPrice: Double?,
    var balance: Double?,
    val tip: Double?,
    val fee: Double?,
    val deposit: Double?,
    val itemCount: Int,
    val offers: List<OrderOffer>?,
    val rewardPoints: Int?,
    val basket: OrderBasketDomain,
    val isGift: Boolean,
    val isExpress: Boolean,
    val message: String? = null

    ) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Each nullable number is written as an int flag, 0 for null and 1 for present, followed by
     * the value only when present.
     */
    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(this.orderId)
        dest.writeString(this.orderNumber)
        dest.writeSerializable(this.orderDate)
        dest.writeSerializable(this.expectedDate)
        dest.writeParcelable(this.address, flags)
        dest.writeString(this.storeName)
        // The service type is sent as its enum constant name. Renaming a constant makes valueOf
        // throw when reading a parcel written under the old name.
        dest.writeString(this.providedServiceType.name)
        dest.writeString(this.channel)
        dest.writeString(this.reference)
        dest.writeString(this.comment)
        dest.writeString(this.status)
        dest.writeString(this.trackingCode)
        if (subtotal == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(subtotal)
        }
        if (discount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(discount)
        }
        if (tax == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(tax)
        }
        if (shipping == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(shipping)
        }
        dest.writeString(this.note)
        if (totalPrice == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(totalPrice)
        }
        if (balance == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // balance is a var, so the null check does not smart-cast it and the value is asserted
            // instead.
            dest.writeDouble(balance!!)
        }
        if (tip == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(tip)
        }
        if (fee == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(fee)
        }
        if (deposit == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(deposit)
        }
        dest.writeInt(this.itemCount)
        // Offers are written as a flag, a count, then each offer inline with no class name, so the
        // reader must use OrderOffer.CREATOR that many times. An empty list comes back empty, not
        // null.
        if (offers == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(offers.size)
            offers.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (rewardPoints == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(rewardPoints)
        }
        // The basket is always present and written inline, so it is read back through
        // OrderBasketDomain.CREATOR at this same position.
        this.basket.writeToParcel(dest, flags)
        // Booleans are stored as 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (this.isGift) 1 else 0)
        dest.writeInt(if (this.isExpress) 1 else 0)
        dest.writeString(this.message)
    }


    class OrderConfirmationDomainCreator : Parcelable.Creator<OrderConfirmationDomain> {
        override fun createFromParcel(source: Parcel): OrderConfirmationDomain {
            val orderId = source.readString()
            val orderNumber = source.readString()
            val orderDate: Date? = source.readSerializable() as Date?
            val expectedDate: Date? = source.readSerializable() as Date?
            val address: Address? = source.readParcelable(OrderConfirmationDomain::class.java.classLoader)
            val storeName = source.readString()
            // A null service name fails here on the assertion before valueOf runs.
            val serviceType: OrderServiceType = OrderServiceType.valueOf(source.readString()!!)
            val channel = source.readString()
            val reference = source.readString()
            val comment = source.readString()
            val status = source.readString()
            val trackingCode = source.readString()
            val subtotal: Double? = if (source.readInt() == 0) null else source.readDouble()
            val discount: Double? = if (source.readInt() == 0) null else source.readDouble()
            val tax: Double? = if (source.readInt() == 0) null else source.readDouble()
            val shipping: Double? = if (source.readInt() == 0) null else source.readDouble()
            val note = source.readString()
            val totalPrice: Double? = if (source.readInt() == 0) null else source.readDouble()
            val balance: Double? = if (source.readInt() == 0) null else source.readDouble()
            val tip: Double? = if (source.readInt() == 0) null else source.readDouble()
            val fee: Double? = if (source.readInt() == 0) null else source.readDouble()
            val deposit: Double? = if (source.readInt() == 0) null else source.readDouble()
            val itemCount = source.readInt()
            val offers: ArrayList<OrderOffer>? =
                if (source.readInt() == 0) null else {
                    val offersSize = source.readInt()
                    ArrayList<OrderOffer>(offersSize).apply {
                        for (i in 0 until offersSize) {
                            add(OrderOffer.CREATOR.createFromParcel(source))
                        }
                    }
                }
            val rewardPoints: Int? = if (source.readInt() == 0) null else source.readInt()
            val basket: OrderBasketDomain = OrderBasketDomain.CREATOR.createFromParcel(source)
            val isGift = source.readInt() != 0
            val isExpress = source.readInt() != 0
            val message = source.readString()
            // orderId and orderNumber are asserted non-null, so a parcel carrying null for either
            // fails here.
            return OrderConfirmationDomain(
                orderId = orderId!!,
                orderNumber = orderNumber!!,
                orderDate = orderDate,
                expectedDate = expectedDate,
                address = address,
                storeName = storeName,
                providedServiceType = serviceType,
                channel = channel,
                reference = reference,
                comment = comment,
                status = status,
                trackingCode = trackingCode,
                subtotal = subtotal,
                discount = discount,
                tax = tax,
                shipping = shipping,
                note = note,
                totalPrice = totalPrice,
                balance = balance,
                tip = tip,
                fee = fee,
                deposit = deposit,
                itemCount = itemCount,
                offers = offers,
                rewardPoints = rewardPoints,
                basket = basket,
                isGift = isGift,
                isExpress = isExpress,
                message = message
            )
        }

        override fun newArray(size: Int): Array<OrderConfirmationDomain?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderConfirmationDomain> = OrderConfirmationDomainCreator()
    }

}
