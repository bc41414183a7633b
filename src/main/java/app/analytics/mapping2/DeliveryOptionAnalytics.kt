/*
 * Maps each delivery option subtype to its analytics delivery label.
 */
package app.analytics.mapping2

import app.delivery.options.DeliveryOption
import app.delivery.options.EcoDelivery
import app.delivery.options.NonAlExpress
import app.delivery.options.RelayPointCrf
import app.delivery.options.RelayPointExternal
import app.delivery.options.StandardDelivery
import com.cysanex.fid.android.shared.analytics.data.analytics.models.DeliveryOptionAnalytics

/**
 * With no else branch the when must cover every option subtype, so adding one forces a new
 * mapping; both relay-point kinds report as RELAY.
 */
internal fun DeliveryOption.deliveryOptionAnalytics(): DeliveryOptionAnalytics =
    when (this) {
        is EcoDelivery -> DeliveryOptionAnalytics.ECO
        is StandardDelivery -> DeliveryOptionAnalytics.STANDARD
        is NonAlExpress -> DeliveryOptionAnalytics.NO_AL_EXPRESS
        is RelayPointCrf,
        is RelayPointExternal -> DeliveryOptionAnalytics.RELAY
    }
