/*
 * Builds payment request bodies from a burned card, copying its card number, expiration date and
 * pin code into a TicketRestaurantCard.
 */
package com.cysanex.fid.android.domain.extension

import com.cysanex.fid.android.bff_data_shared.data.api.entities.Amount
import com.cysanex.fid.android.data.entities.TicketRestaurantCard
import com.cysanex.fid.android.data.entities.TicketRestaurantPayment
import com.cysanex.fid.android.data.entities.TicketRestaurantPaymentInfo
import com.cysanex.fid.android.domain.models.TicketRestaurantBurn

fun TicketRestaurantBurn.toTicketRestaurantPayment(amount: Amount) =
    TicketRestaurantPayment(
        TicketRestaurantCard(
            number = cardNumber,
            expire = expirationDate,
            cvv = pinCode
        ),
        amount
    )

/**
 * Uses the same card mapping as toTicketRestaurantPayment, but takes the amount as a plain Double
 * instead of an Amount object.
 */
fun TicketRestaurantBurn.toTicketRestaurantPaymentInfo(amount: Double) =
    TicketRestaurantPaymentInfo(
        TicketRestaurantCard(
            number = cardNumber,
            expire = expirationDate,
            cvv = pinCode
        ),
        amount
    )
