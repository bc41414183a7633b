/*
 * Handles a fetched experience response. A "layouts" response is stored on the view model,
 * timestamped and reported, then processed by handleSuccessResponse in a launched coroutine. Any
 * other experience type posts timings and reports a NO_OFFERS failure and a placement failure to
 * listeners.
 */
package com.raltetia.roktsdk

import com.raltetia.network.model.PartnerExperienceResponse

internal class RoktViewModelLayoutResponseHandler(private val model: RoktViewModel) : (PartnerExperienceResponse) -> Unit {
    override fun invoke(response: PartnerExperienceResponse) {
        if (response.experienceTypeHeader == "layouts") {
            // Cached responses first restore events and record a cache hit before taking the
            // normal layout path.
            if (response.fromCache) {
                model.restoreEvents()
                model.reportCacheHit()
            }

            model.layoutModel = response

            model.captureEventTimeStamps(response)
            // The end timestamp is set only when a state bag exists for this execute id.
            model.applicationStateRepository
                .getExecuteStateBag(model.partnerInfo.executeId)
                ?.eventEndTimeStamp = System.currentTimeMillis()

            model.sendLoadEvents(response)

            model.eventsCallback?.onShouldHideLoadingIndicator()
            model.roktEventListeners.forEach { eventListener ->
                eventListener.onEvent(RoktEvent.HideLoadingIndicator)
            }

            // The hide-loading signals are issued before the success handling is launched.
            model.safeLaunch {
                model.handleSuccessResponse(response)
            }
        } else {
            model.safeLaunchWithCatch {
                model.postLoadTimings()
            }
            model.handleResponseFailure(Rokt.UnloadReasons.NO_OFFERS)
            model.roktEventListeners.forEach { eventListener -> eventListener.onEvent(RoktEvent.PlacementFailure()) }
        }
    }
}
