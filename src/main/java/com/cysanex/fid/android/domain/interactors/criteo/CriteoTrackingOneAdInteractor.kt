package com.cysanex.fid.android.domain.interactors.criteo

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction

/**
 * This Interactor performs a tracking request for a single Criteo ad through its
 * [Params.trackingUrl].
 */
interface CriteoTrackingOneAdInteractor : SuspendUnaryFunction<CriteoTrackingOneAdInteractor.Params, Unit> {
    /**
     * trackingUrl is handed to the repository as is; isFromBff defaults to false, so callers may
     * omit it.
     */
    data class Params(
        val trackingUrl: String,
        val isFromBff: Boolean = false
    )
}
