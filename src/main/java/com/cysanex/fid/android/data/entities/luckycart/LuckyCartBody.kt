package com.cysanex.fid.android.data.entities.luckycart

import androidx.annotation.Keep

/**
 * The confirmed order posted to LuckyCart (cart/ticket) to get the game ticket: the order's
 * amounts, promotion, slot, products and store, the app's sub-channel, and the signature of
 * [timeStamp] that authenticates the call.
 */
@Keep
data class LuckyCartBody(
    val id: String,
    val token: String?,
    val orderAmount: Double?,
    val orderDiscountAmount: Double?,
    val promoCode: String?,
    val promoDiscountAmount: Double?,
    val fendaLixAmount: Double?,
    val slotDateBegin: String?,
    val products: List<LuckyCartProduct>?,
    val storeId: String?,
    val storeFormat: String?,
    val paymentChoice: String,
    val subChannel: String?,
    val signature: String,
    val timeStamp: String,
)
