/*
 * Carries the three navigation arguments of the orders screen and converts them to and from a
 * Bundle or a SavedStateHandle under fixed string keys. toBundle pairs with fromBundle, and
 * toSavedStateHandle pairs with fromSavedStateHandle. Writer and reader must use the same key
 * names, because a key the reader cannot find silently falls back to its default. Readers apply
 * the same defaults as the constructor.
 */
package com.cysanex.fid.android.presentation.ui.orders

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cysanex.fid.android.presentation.ui.orders.navigation.OrdersRoutes
import com.cysanex.fid.android.presentation.ui.orders.navigation.OrdersTab
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrderDetailParam
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * ordersTabSelected is the only non-null argument and defaults to OrdersTab.ORDERS. A null
 * startDestination or orderToOpen means no route or order was requested.
 */
data class OrdersFragmentArgs(
    val ordersTabSelected: OrdersTab = OrdersTab.ORDERS,
    val startDestination: OrdersRoutes? = null,
    val orderToOpen: OrderDetailParam? = null
) : NavArgs {
    /**
     * Writes every property into a new Bundle, nulls included. A null startDestination is still
     * stored under its key, so fromBundle takes the present-key branch and reads null back.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Each check tests the declared class, not the runtime value, so every call takes the same
        // branch. Parcelable wins when a type implements both interfaces. A Kotlin enum passes the
        // Serializable check because enums implement Serializable. If neither check holds, the key
        // is not written at all.
        if (Parcelable::class.java.isAssignableFrom(OrdersTab::class.java)) {
            result.putParcelable("ordersTabSelected", this.ordersTabSelected as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrdersTab::class.java)) {
            result.putSerializable("ordersTabSelected", this.ordersTabSelected as Serializable)
        }
        // On the Serializable path, the nullable cast lets a null value through without throwing.
        if (Parcelable::class.java.isAssignableFrom(OrdersRoutes::class.java)) {
            result.putParcelable("startDestination", this.startDestination)
        } else if (Serializable::class.java.isAssignableFrom(OrdersRoutes::class.java)) {
            result.putSerializable("startDestination", this.startDestination as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(OrderDetailParam::class.java)) {
            result.putParcelable("orderToOpen", this.orderToOpen)
        } else if (Serializable::class.java.isAssignableFrom(OrderDetailParam::class.java)) {
            result.putSerializable("orderToOpen", this.orderToOpen as Serializable?)
        }
        return result
    }

    /**
     * Mirrors toBundle but fills a SavedStateHandle. Its set accepts any value, so the branches
     * only choose the cast applied before storing.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(OrdersTab::class.java)) {
            result.set("ordersTabSelected", this.ordersTabSelected as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrdersTab::class.java)) {
            result.set("ordersTabSelected", this.ordersTabSelected as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(OrdersRoutes::class.java)) {
            result.set("startDestination", this.startDestination)
        } else if (Serializable::class.java.isAssignableFrom(OrdersRoutes::class.java)) {
            result.set("startDestination", this.startDestination as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(OrderDetailParam::class.java)) {
            result.set("orderToOpen", this.orderToOpen)
        } else if (Serializable::class.java.isAssignableFrom(OrderDetailParam::class.java)) {
            result.set("orderToOpen", this.orderToOpen as Serializable?)
        }
        return result
    }

    companion object {
        /**
         * Rebuilds the arguments from a Bundle. It first points the Bundle's class loader at this
         * class's loader, so app-defined Parcelable values can be unmarshalled when their keys are
         * read.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrdersFragmentArgs {
            val ordersTabSelected: OrdersTab
            val startDestination: OrdersRoutes?
            val orderToOpen: OrderDetailParam?
            bundle.classLoader = OrdersFragmentArgs::class.java.classLoader
            // An absent key takes the default. A key that is present with a null value throws
            // IllegalArgumentException, because this argument is non-null. A type that is neither
            // Parcelable nor Serializable throws UnsupportedOperationException only when its key
            // is present.
            if (bundle.containsKey("ordersTabSelected")) {
                if (Parcelable::class.java.isAssignableFrom(OrdersTab::class.java) || Serializable::class.java.isAssignableFrom(OrdersTab::class.java)) {
                    ordersTabSelected = bundle.get("ordersTabSelected") as OrdersTab?
                        ?: throw IllegalArgumentException("Argument \"ordersTabSelected\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(OrdersTab::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                ordersTabSelected = OrdersTab.ORDERS
            }
            if (bundle.containsKey("startDestination")) {
                if (Parcelable::class.java.isAssignableFrom(OrdersRoutes::class.java) || Serializable::class.java.isAssignableFrom(OrdersRoutes::class.java)) {
                    // A stored null is accepted for this nullable argument. A stored non-null
                    // value of another type fails the cast with ClassCastException.
                    startDestination = bundle.get("startDestination") as OrdersRoutes?
                } else {
                    throw UnsupportedOperationException(OrdersRoutes::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                startDestination = null
            }
            if (bundle.containsKey("orderToOpen")) {
                if (Parcelable::class.java.isAssignableFrom(OrderDetailParam::class.java) || Serializable::class.java.isAssignableFrom(OrderDetailParam::class.java)) {
                    orderToOpen = bundle.get("orderToOpen") as OrderDetailParam?
                } else {
                    throw UnsupportedOperationException(OrderDetailParam::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                orderToOpen = null
            }
            // The values are passed positionally, so their order must match the constructor's
            // parameter order.
            return OrdersFragmentArgs(ordersTabSelected, startDestination, orderToOpen)
        }

        /**
         * Reads the same three keys from a SavedStateHandle, with the same defaults and null rules
         * as fromBundle, but without setting a class loader.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrdersFragmentArgs {
            val ordersTabSelected: OrdersTab
            val startDestination: OrdersRoutes?
            val orderToOpen: OrderDetailParam?
            if (savedStateHandle.contains("ordersTabSelected")) {
                if (Parcelable::class.java.isAssignableFrom(OrdersTab::class.java) || Serializable::class.java.isAssignableFrom(OrdersTab::class.java)) {
                    // For example, an empty handle yields ORDERS, null and null. A handle that
                    // maps ordersTabSelected to null throws here instead of defaulting.
                    ordersTabSelected = savedStateHandle.get<OrdersTab>("ordersTabSelected")
                        ?: throw IllegalArgumentException("Argument \"ordersTabSelected\" is marked as non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException(OrdersTab::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                ordersTabSelected = OrdersTab.ORDERS
            }
            if (savedStateHandle.contains("startDestination")) {
                if (Parcelable::class.java.isAssignableFrom(OrdersRoutes::class.java) || Serializable::class.java.isAssignableFrom(OrdersRoutes::class.java)) {
                    // Unlike ordersTabSelected, a key that is present with a null value is kept as
                    // null without error.
                    startDestination = savedStateHandle.get<OrdersRoutes>("startDestination")
                } else {
                    throw UnsupportedOperationException(OrdersRoutes::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                startDestination = null
            }
            if (savedStateHandle.contains("orderToOpen")) {
                if (Parcelable::class.java.isAssignableFrom(OrderDetailParam::class.java) || Serializable::class.java.isAssignableFrom(OrderDetailParam::class.java)) {
                    orderToOpen = savedStateHandle.get<OrderDetailParam>("orderToOpen")
                } else {
                    throw UnsupportedOperationException(OrderDetailParam::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                orderToOpen = null
            }
            return OrdersFragmentArgs(ordersTabSelected, startDestination, orderToOpen)
        }
    }
}
