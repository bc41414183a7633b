package com.cysanex.fid.android.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The payment method of an order: the payment provider's type and token, the card's last three
 * digits and brand when known, and what is left to pay.
 */
data class PaymentMethodDomain(
    val type: String?,
    val lastThreeDigits: String?,
    val brand: String?,
    val pspToken: String?,
    val remainingAmountToPay: Double?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(lastThreeDigits)
        dest.writeString(brand)
        dest.writeString(pspToken)
        dest.writeValue(remainingAmountToPay)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethodDomain> = object : Parcelable.Creator<PaymentMethodDomain> {
            override fun createFromParcel(source: Parcel): PaymentMethodDomain = PaymentMethodDomain(
                type = source.readString(),
                lastThreeDigits = source.readString(),
                brand = source.readString(),
                pspToken = source.readString(),
                remainingAmountToPay = source.readValue(Double::class.java.classLoader) as Double?
            )

            override fun newArray(size: Int): Array<PaymentMethodDomain?> = arrayOfNulls(size)
        }
    }
}
