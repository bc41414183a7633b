/*
 * kotlinx.serialization model wrapping an optional conecs ticket-restaurant payload, null when
 * absent.
 */
package com.cysanex.fid.android.data.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffTicketRestaurantDataResponse(
    val conecs: TicketRestaurantResponse? = null,
)
