/*
 * Models an order's type as a closed, serializable and parcelable set of singleton objects, built
 * from the response enum by the companion's from. Each object also implements NAL or AL. The
 * store-collected ones (Drive, DriveExpressPickup and Clcv) also implement Pickup, so a single is
 * Pickup check matches all three.
 */
package com.cysanex.fid.android.shared.domain.models

import android.os.Parcelable
import com.cysanex.fid.android.data.entities.enums.OrderTypeResponse
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed interface OrderType : Parcelable {

    /** The orders collected at a store. */
    sealed interface Pickup

    @Parcelize
    data object R2h : OrderType, NAL

    @Parcelize
    data object H1h3 : OrderType, AL

    @Parcelize
    data object Lad : OrderType, NAL

    @Parcelize
    data object Drive : OrderType, AL, Pickup

    @Parcelize
    data object DriveExpressPickup : OrderType, AL, Pickup

    @Parcelize
    data object Marketplace : OrderType, NAL

    @Parcelize
    data object Clcv : OrderType, AL, Pickup

    @Parcelize
    data object Unknown : OrderType, NAL

    companion object {
        /** The order type of an order's answer: a drive order picked up express is [DriveExpressPickup]. */
        fun from(code: OrderTypeResponse?, expressPickup: Boolean?): OrderType = when (code) {
            OrderTypeResponse.CLCV -> Clcv
            OrderTypeResponse.HOME_DELIVERY_NAL -> Lad
            OrderTypeResponse.LEX -> H1h3
            // Only an explicit true selects DriveExpressPickup; both false and null keep Drive.
            OrderTypeResponse.DRIVE -> if (expressPickup == true) DriveExpressPickup else Drive
            OrderTypeResponse.DRIVE_EXPRESS_PICKUP -> DriveExpressPickup
            OrderTypeResponse.R2H -> R2h
            OrderTypeResponse.MARKET_PLACE -> Marketplace
            // A null code maps to Unknown just like UNKNOWN, so from never fails on missing input.
            // With no else branch, the when must cover every response value.
            OrderTypeResponse.UNKNOWN, null -> Unknown
        }
    }
}
