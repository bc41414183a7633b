/*
 * Runs when an experience request starts. It stamps the request start time, then asks the callback
 * and every listener for the view to show a loading indicator.
 */
package com.raltetia.roktsdk

import com.raltetia.network.model.PartnerExperienceResponse

import java.lang.ref.WeakReference

import kotlinx.coroutines.flow.FlowCollector

internal class ExecuteLoadingHandler(
    private val implementation: RoktInternalImplementation,
    private val callbackReference: WeakReference<Rokt.RoktCallback>?,
    private val viewName: String
) {
    suspend operator fun invoke(collector: FlowCollector<PartnerExperienceResponse>) {
        implementation.timingsRepository.setExperiencesRequestStartTime()
        // The callback is held weakly, so a collected or absent callback is skipped while
        // listeners still get the event.
        callbackReference?.get()?.onShouldShowLoadingIndicator()
        implementation.applicationStateRepository.getAllEventListener(viewName).forEach {
            it.onEvent(RoktEvent.ShowLoadingIndicator)
        }
    }
}
