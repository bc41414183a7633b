package com.cysanex.fid.android.bff_data_shared.data.api.mapper

import app.delivery.options.DeliveryDuration
import app.delivery.options.DeliveryOption
import app.delivery.options.EcoDelivery
import app.delivery.options.NonAlExpress
import app.delivery.options.RelayPointCrf
import app.delivery.options.RelayPointExternal
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffDeliveryOption
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffDeliveryOptionDuration
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffDeliveryOptionFee
import com.cysanex.fid.android.domain.models.delivery.DeliveryCode
import com.cysanex.fid.android.domain.models.delivery.DeliveryTemporalUnit

/**
 * A delivery option of the basket as the app offers it: relay points (PRC, PRE), express (EXS)
 * or home delivery (AXS, AXL, XXL). A code the app has no option for gives null.
 */
fun toDomain(option: BffDeliveryOption): DeliveryOption? {
    val code = DeliveryCode.entries.firstOrNull { it.name == option.code.name } ?: return null
    val price = option.fee.toCents()
    val minimum = option.minDuration.toDomain()
    val maximum = option.maxDuration.toDomain()
    val freeThreshold = option.freeThreshold?.toCents()
    return when (code) {
        DeliveryCode.PRC -> RelayPointCrf(price, code, minimum, maximum, option.defaultOption, freeThreshold)
        DeliveryCode.PRE -> RelayPointExternal(price, code, minimum, maximum, option.defaultOption, freeThreshold)
        DeliveryCode.EXS -> NonAlExpress(price, code, minimum, maximum, option.defaultOption, freeThreshold)
        DeliveryCode.AXS, DeliveryCode.AXL, DeliveryCode.XXL ->
            EcoDelivery(price, code, minimum, maximum, option.defaultOption, freeThreshold)
    }
}

/** unscaled_amount over 10^scale euros, in cents: 499 at scale 2 gives 499. */
private fun BffDeliveryOptionFee.toCents(): Int {
    val amount = unscaledAmount ?: 0L
    var cents = amount * 100
    repeat(scale ?: 0) { cents /= 10 }
    return cents.toInt()
}

private fun BffDeliveryOptionDuration.toDomain() = DeliveryDuration(
    temporalUnit = if (unit.equals(DeliveryTemporalUnit.HOURS.name, ignoreCase = true)) {
        DeliveryTemporalUnit.HOURS
    } else {
        DeliveryTemporalUnit.OTHER
    },
    value = value ?: 0,
)
