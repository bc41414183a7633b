/*
 * Declares a suspending use case that maps a wrapped promo code config tag to a Boolean.
 */
package app.remoteconfig

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.remoteconfig.PromoCodeConfigTag

interface PromoCodeConfigEnabledUseCase : SuspendUnaryFunction<PromoCodeConfigEnabledUseCase.PromoCodeParams, Boolean> {
    /**
     * Wraps the tag as the function's single input.
     */
    data class PromoCodeParams(val promoCodeConfig: PromoCodeConfigTag)
}
