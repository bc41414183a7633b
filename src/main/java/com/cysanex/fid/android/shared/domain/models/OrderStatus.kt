package com.cysanex.fid.android.shared.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where an order stands, from its validation to its delivery or cancellation. A status the API
 * sends that the app does not know is [Unknown].
 */
sealed interface OrderStatus : Parcelable {

    @Parcelize
    data object Affected : OrderStatus

    @Parcelize
    data object Validated : OrderStatus

    @Parcelize
    data object AwaitingValidation : OrderStatus

    @Parcelize
    data object AwaitingPreparation : OrderStatus

    @Parcelize
    data object PreparationInProgress : OrderStatus

    @Parcelize
    data object Prepared : OrderStatus

    @Parcelize
    data object Shipped : OrderStatus

    @Parcelize
    data object Sent : OrderStatus

    @Parcelize
    data object ReadyToPick : OrderStatus

    @Parcelize
    data object Delivered : OrderStatus

    @Parcelize
    data object Arrived : OrderStatus

    @Parcelize
    data object Closed : OrderStatus

    @Parcelize
    data object Cancelled : OrderStatus

    @Parcelize
    data object Unknown : OrderStatus

    companion object {
        private val byValue = listOf(
            Affected, Validated, AwaitingValidation, AwaitingPreparation, PreparationInProgress, Prepared,
            Shipped, Sent, ReadyToPick, Delivered, Arrived, Closed, Cancelled,
        ).associateBy { it.toString().replace(Regex("([a-z])([A-Z])"), "$1_$2").uppercase() }

        /** "READY_TO_PICK" gives [ReadyToPick]; the case of the value does not matter. */
        fun from(value: String?): OrderStatus = byValue[value?.uppercase()] ?: Unknown
    }
}
