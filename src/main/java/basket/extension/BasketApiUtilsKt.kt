/*
 * Maps a service id to its basket-API form by replacing any -294-, -308-, -309- or -310- segment
 * with -150-.
 */
package basket.extension

import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId

internal fun String.updateForBasketAPI() = FacilityServiceId(Regex("-(294|308|309|310)-").replace(this, "-150-"))
