/*
 * Throwable that keeps the id of the order that was not found and names it in the message.
 */
package com.cysanex.fid.android.core.io

class OrderNotFoundException(val orderId: String) : Throwable(
    message = "Order $orderId was not found."
)
