/*
 * Throwable carrying checkout sub-error strings, an event, an error code and a payment method
 * alongside a required message.
 */
package com.cysanex.fid.android.core.io

class CheckoutResponseThrowable(
    val subErrors: List<String>?,
    message: String,
    val event: String?,
    val errorCode:String?,
    val paymentMethod: String?
) : Throwable(message = message) {
    /**
     * Keeps the constructor message as a non-null String, unlike the nullable inherited message
     * property.
     */
    val errorMessage: String = message
}
