/*
 * Holds an order to be placed, made of its id, payment method, optional promo code and note, and
 * basket, and writes it to an Android Parcel and reads it back. writeToParcel and
 * OrderDomainCreator use the same fixed field order, so any change must be made in both.
 */
package com.cysanex.fid.android.domain.models

import android.os.Parcel
import android.os.Parcelable

class OrderDomain(
    val orderId: String,
    val paymentMethod: PaymentMethodDomain,
    val promoCode: String?,
    val basket: OrderBasketDomain,
    val note: String?,
    ) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(this.orderId)
        // The payment method and basket are written without a flag or class name, so neither may
        // be null and the reader must call their CREATOR at these same positions.
        this.paymentMethod.writeToParcel(dest, flags)
        dest.writeString(this.promoCode)
        this.basket.writeToParcel(dest, flags)
        dest.writeString(this.note)
    }

    class OrderDomainCreator : Parcelable.Creator<OrderDomain> {
        override fun createFromParcel(source: Parcel): OrderDomain {
            val orderId = source.readString()
            val paymentMethod = PaymentMethodDomain.CREATOR.createFromParcel(source)
            val promoCode = source.readString()
            val basket = OrderBasketDomain.CREATOR.createFromParcel(source)
            // A null orderId read here makes the !! below throw NullPointerException.
            val note = source.readString()
            return OrderDomain(
                orderId = orderId!!,
                paymentMethod = paymentMethod,
                promoCode = promoCode,
                basket = basket,
                note = note
            )
        }

        override fun newArray(size: Int): Array<OrderDomain?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDomain> = OrderDomainCreator()
    }

}
