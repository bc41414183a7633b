/*
 * Adapts the legacy callback interface to the newer API. Each legacy notification becomes a call
 * on the wrapped callback, a RoktEvent sent to every listener registered for the view name, or
 * both. Listeners are looked up on every call, so listeners registered after construction still
 * receive later events. Loading-indicator notifications go both ways, while load and unload reach
 * only the callback.
 */
package com.raltetia.roktsdk

internal class LegacyRoktCallback(
    private val callback: Rokt.RoktCallback,
    private val implementation: RoktInternalImplementation,
    private val viewName: String
) : RoktLegacy.RoktLegacyCallback {
    /**
     * The legacy event handler travels inside the event, wrapped in
     * FirstPositiveEngagementHandler, so listeners can act on the engagement.
     */
    override fun onFirstPositiveEngagement(id: String, roktEventHandler: RoktLegacy.RoktLegacyEventHandler) {
        implementation.applicationStateRepository.getAllEventListener(viewName).forEach {
            it.onEvent(RoktEvent.FirstPositiveEngagement(id, FirstPositiveEngagementHandler(roktEventHandler)))
        }
    }

    override fun onLoad() {
        callback.onLoad()
    }

    override fun onOfferEngagement(id: String) {
        implementation.applicationStateRepository.getAllEventListener(viewName).forEach {
            it.onEvent(RoktEvent.OfferEngagement(id))
        }
    }

    override fun onPlacementClosed(id: String) {
        implementation.applicationStateRepository.getAllEventListener(viewName).forEach {
            it.onEvent(RoktEvent.PlacementClosed(id))
        }
    }

    override fun onPlacementCompleted(id: String) {
        implementation.applicationStateRepository.getAllEventListener(viewName).forEach {
            it.onEvent(RoktEvent.PlacementCompleted(id))
        }
    }

    /**
     * The id may be null here and is passed unchanged into the failure event.
     */
    override fun onPlacementFailure(id: String?) {
        implementation.applicationStateRepository.getAllEventListener(viewName).forEach {
            it.onEvent(RoktEvent.PlacementFailure(id))
        }
    }

    override fun onPlacementInteractive(id: String) {
        implementation.applicationStateRepository.getAllEventListener(viewName).forEach {
            it.onEvent(RoktEvent.PlacementInteractive(id))
        }
    }

    override fun onPlacementReady(id: String) {
        implementation.applicationStateRepository.getAllEventListener(viewName).forEach {
            it.onEvent(RoktEvent.PlacementReady(id))
        }
    }

    override fun onPositiveEngagement(id: String) {
        implementation.applicationStateRepository.getAllEventListener(viewName).forEach {
            it.onEvent(RoktEvent.PositiveEngagement(id))
        }
    }

    override fun onShouldHideLoadingIndicator() {
        callback.onShouldHideLoadingIndicator()
        implementation.applicationStateRepository.getAllEventListener(viewName).forEach {
            it.onEvent(RoktEvent.HideLoadingIndicator)
        }
    }

    override fun onShouldShowLoadingIndicator() {
        callback.onShouldShowLoadingIndicator()
        implementation.applicationStateRepository.getAllEventListener(viewName).forEach {
            it.onEvent(RoktEvent.ShowLoadingIndicator)
        }
    }

    /**
     * The reason is converted through its enum constant name using from, so each legacy reason is
     * matched to the newer set by name.
     */
    override fun onUnload(reason: RoktLegacy.UnloadReasons) {
        callback.onUnload(Rokt.UnloadReasons.from(reason.name))
    }
}
