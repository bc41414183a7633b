/*
 * Holds the optional order id for the success-handle screen and converts it to and from a Bundle
 * or a SavedStateHandle, always under the key order_id. Reading back gives null both when the key
 * is absent and when it was stored as null, so a round trip keeps the value.
 */
package com.cysanex.fid.android.presentation.ui.orders

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OrdersSuccessHandleFragmentArgs(
    val orderId: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("order_id", this.orderId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["order_id"] = this.orderId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrdersSuccessHandleFragmentArgs {
            // Setting the class loader before reading lets the bundle unparcel its contents with
            // this app's classes.
            bundle.classLoader = OrdersSuccessHandleFragmentArgs::class.java.classLoader
            val __orderId : String?
            if (bundle.containsKey("order_id")) {
                __orderId = bundle.getString("order_id")

            } else {
                __orderId = null

            }
            return OrdersSuccessHandleFragmentArgs(
                __orderId
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                OrdersSuccessHandleFragmentArgs {
            val __orderId : String?
            if (savedStateHandle.contains("order_id")) {
                __orderId = savedStateHandle["order_id"]

            } else {
                __orderId = null

            }
            return OrdersSuccessHandleFragmentArgs(
                __orderId
            )
        }
    }
}
