/*
 * Turns a delivery option into its analytics label. The when has no else branch, so the compiler
 * requires every DeliveryOption subtype to be listed. Both relay point kinds share RELAY.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.models

import app.delivery.options.DeliveryOption
import app.delivery.options.EcoDelivery
import app.delivery.options.NonAlExpress
import app.delivery.options.RelayPointCrf
import app.delivery.options.RelayPointExternal
import app.delivery.options.StandardDelivery

fun DeliveryOption.getDeliveryOptionLabel(): DeliveryOptionAnalytics {
    return when(this) {
        is EcoDelivery -> DeliveryOptionAnalytics.ECO
        is StandardDelivery -> DeliveryOptionAnalytics.STANDARD
        is NonAlExpress -> DeliveryOptionAnalytics.NO_AL_EXPRESS
        is RelayPointCrf, is RelayPointExternal -> DeliveryOptionAnalytics.RELAY
    }
}
