/*
 * Builds the navigation action that opens the pickup points map, carrying a delivery code and an
 * external pickup price. Callers go through `Actions.toPickupPointsMap`, which wraps both values
 * in a `NavDirections` object. A navigation controller then reads that object's `actionId` and
 * `arguments`. Arguments are packed into a fresh `Bundle` each time they are read.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.cysanex.fid.android.domain.models.delivery.DeliveryCode

import java.io.Serializable

/**
 * The constructor is private, so this class is never instantiated and acts only as a namespace for
 * the nested action and its companion.
 */
class CheckoutStep2Directions private constructor() {
    data class ActionNonFoodCheckoutStep2FragmentToPickupPointsMapFragment(
        val deliveryCode: DeliveryCode,
        val externalPickupPrice: Float = 0f,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_pickupPointsMap

        override val arguments: Bundle
            get() {
                val result = Bundle().apply {
                    // The price defaults to 0f when the caller omits it.
                    putFloat("external_pickup_price", externalPickupPrice)
                    when {
                        // Parcelable is checked before Serializable, so a type implementing both
                        // is stored as Parcelable. A type implementing neither fails only when
                        // `arguments` is read, not when the action is built.
                        Parcelable::class.java.isAssignableFrom(DeliveryCode::class.java) ->
                            this.putParcelable("delivery_code", deliveryCode as Parcelable)
                        Serializable::class.java.isAssignableFrom(DeliveryCode::class.java) ->
                            this.putSerializable("delivery_code", deliveryCode as Serializable)
                        else ->
                            throw UnsupportedOperationException(
                                DeliveryCode::class.java.name +
                                        " must implement Parcelable or Serializable or must be an Enum.",
                            )
                    }
                }
                return result
            }
    }

    public companion object Actions {
        public fun toPickupPointsMap(
            deliveryCode: DeliveryCode,
            externalPickupPrice: Float = 0f,
        ): NavDirections =
            ActionNonFoodCheckoutStep2FragmentToPickupPointsMapFragment(deliveryCode, externalPickupPrice)
    }
}
