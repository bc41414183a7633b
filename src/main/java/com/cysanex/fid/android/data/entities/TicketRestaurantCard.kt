/*
 * Groups card number, expiry and CVV, and @Keep stops shrinkers from removing it.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep

@Keep
data class TicketRestaurantCard(val number: String, val expire: String, val cvv: String)
