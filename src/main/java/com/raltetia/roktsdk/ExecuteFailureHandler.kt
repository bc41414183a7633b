/*
 * Handles a failed experience request. It records timestamps with no value, sends timings in a
 * separate coroutine, and passes the error to the legacy execute path. Then it tells every
 * listener for the view about the failure and clears the execute lifecycle for the timestamped
 * key.
 */
package com.raltetia.roktsdk

import com.raltetia.core.Result
import com.raltetia.network.model.PartnerExperienceResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ExecuteFailureHandler(
    private val implementation: RoktInternalImplementation,
    private val scope: CoroutineScope,
    private val viewName: String,
    private val attributes: Map<String, String>,
    private val callback: Rokt.RoktCallback?,
    private val timeStampedViewName: String
) {
    suspend operator fun invoke(collector: FlowCollector<PartnerExperienceResponse>, e: Throwable) {
        implementation.captureEventTimeStamps(null)
        // Launched rather than awaited, so sending timings does not hold up the failure reporting
        // that follows.
        scope.launch {
            LaunchSendTimings(implementation)(this)
        }
        val result = Result.Error(e)

        implementation.legacyExecute(viewName, attributes, callback, null, result)

        // Listeners are looked up by the plain view name, while the lifecycle is cleared by the
        // timestamped name.
        implementation.applicationStateRepository.getAllEventListener(viewName).forEach {
            it.onEvent(RoktEvent.PlacementFailure())
        }

        implementation.applicationStateRepository.clearExecuteLifecycle(timeStampedViewName)
    }
}
