package com.raltetia.roktsdk

import android.app.Activity
import android.app.Application
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

val Rokt.environment: Rokt.Environment
    get() {
        // Without an environment set on the implementation, Stage is reported.
        return roktImplementation.environment ?: Rokt.Environment.Stage
    }

/**
 * The SDK's entry: [init] once with the partner's tag id, then show placements through the
 * RoktLayout composable or [execute]. Callbacks and events report what the placements do.
 */
object Rokt {
    internal val roktImplementation = RoktInternalImplementation()

    /** Which API the SDK talks to; Custom points it at any server, such as one on this machine. */
    sealed class Environment {
        object Stage : Environment()
        object Prod : Environment()
        object ProdDemo : Environment()
        class Custom(val url: String) : Environment()
    }

    enum class UnloadReasons {
        NO_OFFERS,
        FINISHED,
        TIMEOUT,
        NETWORK_ERROR,
        NO_WIDGET,
        INIT_FAILED,
        UNKNOWN,
    }

    enum class RoktEventType {
        FirstPositiveEngagement,
    }

    interface RoktCallback {
        fun onLoad()
        fun onUnload(reason: UnloadReasons)
        fun onShouldShowLoadingIndicator()
        fun onShouldHideLoadingIndicator()
    }

    interface RoktEventCallback {
        fun onEvent(eventType: RoktEventType, eventHandler: RoktEventHandler)
    }

    /** Lets the partner send fulfillment attributes back for the placement that raised the event. */
    class RoktEventHandler internal constructor(private val eventSender: (Map<String, String>) -> Unit) {
        fun setFulfillmentAttributes(attributes: Map<String, String>) {
            eventSender(attributes)
        }
    }

    fun init(roktTagId: String, appVersion: String, activity: Activity) {
        roktImplementation.init(roktTagId, appVersion, activity.application, activity)
    }

    fun init(roktTagId: String, appVersion: String, application: Application) {
        roktImplementation.init(roktTagId, appVersion, application, null)
    }

    /**
     * Fetches the placements of [viewName]; overlay and bottom sheet layouts are shown at once over
     * the current activity, and [callback] hears how the placement loads and unloads.
     */
    fun execute(
        viewName: String,
        attributes: Map<String, String> = emptyMap(),
        callback: RoktCallback? = null,
        config: RoktConfig? = null,
    ) {
        roktImplementation.execute(viewName, attributes, callback, config)
    }

    /** The events of the placements of [viewName], or of every placement when it is empty. */
    fun events(viewName: String): Flow<RoktEvent> = callbackFlow {
        EventsFlowBlock(viewName, isGlobal = viewName.isEmpty())(this)
    }

    /** Closes the overlay and bottom sheet layouts that are showing. */
    fun close() {
        roktImplementation.close()
    }

    fun setEnvironment(environment: Environment) {
        roktImplementation.environment = environment
    }

    fun setLoggingEnabled(enable: Boolean) {
        roktImplementation.debugLogsEnabled = enable
    }
}
