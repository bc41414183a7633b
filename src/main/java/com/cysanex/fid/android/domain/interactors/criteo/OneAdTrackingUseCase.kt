/*
 * Declares a use case that takes a tracking URL and returns Unit.
 */
package com.cysanex.fid.android.domain.interactors.criteo

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter

interface OneAdTrackingUseCase : UseCaseWithParameter<OneAdTrackingUseCase.Params, Unit> {

    /**
     * isFromBff is false unless the caller sets it.
     */
    data class Params(val trackingUrl: String, val isFromBff: Boolean = false)

}
