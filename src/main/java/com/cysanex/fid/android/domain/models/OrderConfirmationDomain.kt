/*
 * Holds the details of a confirmed order, from ids, slot dates and address to amounts, offers and
 * basket, and flattens them into an Android Parcel that the nested creator turns back into an
 * object. writeToParcel writes every field in one fixed order and createFromParcel reads them back
 * in exactly that order, so adding, removing or moving a field means changing both methods
 * together. Each nullable number is preceded by an int flag, 0 for null and 1 for present, and the
 * offers and basket are written inline through their own writeToParcel and read back through their
 * own CREATOR. Only balance is mutable after construction.
 */
package com.cysanex.fid.android.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.core.type.OrderServiceType
import com.cysanex.fid.android.domain.models.account.Address
import java.util.ArrayList
import java.util.Date

class OrderConfirmationDomain(
    val orderId: String,
    val orderNumber: String,
    val slotDateBegin: Date?,
    val slotDateEnd: Date?,
    val deliveryAddress: Address?,
    val pickupPointName: String?,
    val providedServiceType: OrderServiceType,
    val storeName: String?,
    val storeId: String?,
    val storeExternalReferenceId: String?,
    val promoLabel: String?,
    val promoCode: String?,
    val promoDiscountAmount: Double?,
    val subOrderAmount: Double?,
    val subOrderDiscountAmount: Double?,
    val loyaltyPaymentAmount: Double?,
    val paymentChoice: String?,
    val discountTotalAmount: Double?,
    var balance: Double?,
    val tip: Double?,
    val fee: Double?,
    val orderTotalAmount: Double?,
    val itemCount: Int,
    val offers: List<OrderOffer>?,
    val rewardPoints: Int?,
    val basket: OrderBasketDomain,
    val isNonFoodDelivery: Boolean,
    val isDeliveryToPickupPoint: Boolean,
    val storeFormat: String? = null

    ) : Parcelable {

    /**
     * Returns 0 because no field needs special Parcel handling such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(this.orderId)
        dest.writeString(this.orderNumber)
        // Dates go through Java serialization, which also accepts null, and the reader casts the
        // result back to Date?.
        dest.writeSerializable(this.slotDateBegin)
        dest.writeSerializable(this.slotDateEnd)
        // writeParcelable records the class name before the data, so the reader must pass a class
        // loader that can load Address.
        dest.writeParcelable(this.deliveryAddress, flags)
        dest.writeString(this.pickupPointName)
        // Only the constant's name is written, so the reader's valueOf must find a constant with
        // that same name.
        dest.writeString(this.providedServiceType.name)
        dest.writeString(this.storeName)
        dest.writeString(this.storeId)
        dest.writeString(this.storeExternalReferenceId)
        dest.writeString(this.promoLabel)
        dest.writeString(this.promoCode)
        // For promoDiscountAmount null the parcel gets a single int 0, and for 4.5 it gets int 1
        // followed by double 4.5; every flagged number below follows this pattern.
        if (promoDiscountAmount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(promoDiscountAmount)
        }
        if (subOrderAmount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(subOrderAmount)
        }
        if (subOrderDiscountAmount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(subOrderDiscountAmount)
        }
        if (loyaltyPaymentAmount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(loyaltyPaymentAmount)
        }
        dest.writeString(this.paymentChoice)
        if (discountTotalAmount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(discountTotalAmount)
        }
        if (balance == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // balance is a var, so Kotlin cannot smart-cast it after the null check, and the !!
            // asserts it is still non-null.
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
        if (orderTotalAmount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(orderTotalAmount)
        }
        dest.writeInt(this.itemCount)
        // Layout is flag, count, then each offer's fields back to back with no class name; two
        // offers give 1, 2, offer one, offer two.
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
        // The basket is non-null and is written without a flag, so the reader always reads a
        // basket at this position.
        this.basket.writeToParcel(dest, flags)
        // Booleans are stored as ints, 1 for true and 0 for false.
        dest.writeInt(if (this.isNonFoodDelivery) 1 else 0)
        dest.writeInt(if (this.isDeliveryToPickupPoint) 1 else 0)
        // storeFormat is the last value, and because it may be null the reader gets null back from
        // readString.
        dest.writeString(this.storeFormat)
    }


    /**
     * Reads the values in the same order writeToParcel wrote them; reading one value out of order
     * shifts every later read.
     */
    class OrderConfirmationDomainCreator : Parcelable.Creator<OrderConfirmationDomain> {
        override fun createFromParcel(source: Parcel): OrderConfirmationDomain {
            val orderId = source.readString()
            val orderNumber = source.readString()
            val slotDateBegin: Date? = source.readSerializable() as Date?
            val slotDateEnd: Date? = source.readSerializable() as Date?
            val deliveryAddress: Address? = source.readParcelable(OrderConfirmationDomain::class.java.classLoader)
            val pickupPointName = source.readString()
            // A null name fails at the !! and a name with no matching constant makes valueOf throw
            // IllegalArgumentException.
            val serviceType: OrderServiceType = OrderServiceType.valueOf(source.readString()!!)
            val storeName = source.readString()
            val storeId = source.readString()
            val storeExternalReferenceId = source.readString()
            val promoLabel = source.readString()
            val promoCode = source.readString()
            // Each flag is read first; only a nonzero flag makes the next read a double.
            val promoDiscountAmount: Double? = if (source.readInt() == 0) null else source.readDouble()
            val subOrderAmount: Double? = if (source.readInt() == 0) null else source.readDouble()
            val subOrderDiscountAmount: Double? = if (source.readInt() == 0) null else source.readDouble()
            val loyaltyPaymentAmount: Double? = if (source.readInt() == 0) null else source.readDouble()
            val paymentChoice = source.readString()
            val discountTotalAmount: Double? = if (source.readInt() == 0) null else source.readDouble()
            val balance: Double? = if (source.readInt() == 0) null else source.readDouble()
            val tip: Double? = if (source.readInt() == 0) null else source.readDouble()
            val fee: Double? = if (source.readInt() == 0) null else source.readDouble()
            val orderTotalAmount: Double? = if (source.readInt() == 0) null else source.readDouble()
            val itemCount = source.readInt()
            // The stored count sizes the list and sets how many offers are read through
            // OrderOffer.CREATOR.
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
            val isNonFoodDelivery = source.readInt() != 0
            val isDeliveryToPickupPoint = source.readInt() != 0
            val storeFormat = source.readString()
            // A null orderId or orderNumber read from the parcel makes its !! throw
            // NullPointerException.
            return OrderConfirmationDomain(
                orderId = orderId!!,
                orderNumber = orderNumber!!,
                slotDateBegin = slotDateBegin,
                slotDateEnd = slotDateEnd,
                deliveryAddress = deliveryAddress,
                pickupPointName = pickupPointName,
                providedServiceType = serviceType,
                storeName = storeName,
                storeId = storeId,
                storeExternalReferenceId = storeExternalReferenceId,
                promoLabel = promoLabel,
                promoCode = promoCode,
                promoDiscountAmount = promoDiscountAmount,
                subOrderAmount = subOrderAmount,
                subOrderDiscountAmount = subOrderDiscountAmount,
                loyaltyPaymentAmount = loyaltyPaymentAmount,
                paymentChoice = paymentChoice,
                discountTotalAmount = discountTotalAmount,
                balance = balance,
                tip = tip,
                fee = fee,
                orderTotalAmount = orderTotalAmount,
                itemCount = itemCount,
                offers = offers,
                rewardPoints = rewardPoints,
                basket = basket,
                isNonFoodDelivery = isNonFoodDelivery,
                isDeliveryToPickupPoint = isDeliveryToPickupPoint,
                storeFormat = storeFormat
            )
        }

        /**
         * Returns an array of nulls of the requested size, which Parcel fills when reading arrays
         * of this type.
         */
        override fun newArray(size: Int): Array<OrderConfirmationDomain?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderConfirmationDomain> = OrderConfirmationDomainCreator()
    }

}
