package com.cysanex.fid.android.domain.interactors.criteo

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import app.criteo.CriteoParameters

/**
 * This Interactor handles Criteo tracking based on a [CriteoParameters] model.
 */
interface CriteoTrackingFeatureInteractor : SuspendUnaryFunction<CriteoTrackingFeatureInteractor.Params, Unit> {
    /**
     * Wraps the single CriteoParameters model so it can serve as the interactor's one input type.
     */
    data class Params(
        val criteoParametersModel: CriteoParameters,
    )
}
