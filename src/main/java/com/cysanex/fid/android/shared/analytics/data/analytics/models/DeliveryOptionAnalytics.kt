package com.cysanex.fid.android.shared.analytics.data.analytics.models

import com.cysanex.fid.android.domain.models.delivery.DeliveryOption
import com.cysanex.fid.android.domain.models.delivery.EcoDelivery
import com.cysanex.fid.android.domain.models.delivery.NonAlExpress
import com.cysanex.fid.android.domain.models.delivery.RelayPointCrf
import com.cysanex.fid.android.domain.models.delivery.RelayPointExternal
import com.cysanex.fid.android.domain.models.delivery.StandardDelivery

/**
 * This when has no else branch, so adding a new DeliveryOption subtype will not compile until it
 * is mapped here. Both relay kinds report as RELAY.
 */
fun DeliveryOption.getDeliveryOptionLabel(): DeliveryOptionAnalytics {
    return when(this) {
        is EcoDelivery -> DeliveryOptionAnalytics.ECO
        is StandardDelivery -> DeliveryOptionAnalytics.STANDARD
        is NonAlExpress -> DeliveryOptionAnalytics.NO_AL_EXPRESS
        is RelayPointCrf, is RelayPointExternal -> DeliveryOptionAnalytics.RELAY
    }
}
