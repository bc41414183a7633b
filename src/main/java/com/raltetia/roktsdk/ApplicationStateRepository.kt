package com.raltetia.roktsdk

import com.raltetia.roktsdk.ui.LayoutCloseHandler
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

/**
 * What the SDK holds across placements: the state of each execute call (by execute id), the
 * event listeners (by time-stamped view name), and the layouts that the partner may close.
 */
internal class ApplicationStateRepository(roktEventListenerMap: Map<String, RoktEventListener>) {
    private val executeStateBags = ConcurrentHashMap<String, ExecuteStateBag>()
    private val executeIdsByViewName = ConcurrentHashMap<String, String>()
    private val eventListeners = ConcurrentHashMap<String, RoktEventListener>(roktEventListenerMap)
    private val closableReferences = mutableSetOf<LayoutCloseHandler>()
    private val successfulExecuteIds = mutableSetOf<String>()

    fun addExecuteStateBag(
        viewName: String,
        roktCallback: WeakReference<Rokt.RoktCallback>?,
        eventCallback: Rokt.RoktEventCallback?,
        executeId: String,
        attributes: Map<String, String>?,
    ) {
        executeStateBags[executeId] = ExecuteStateBag(
            viewName = viewName,
            partnerAttributes = attributes.orEmpty(),
            callback = roktCallback,
            placeholders = null,
            roktEventCallback = eventCallback,
        )
        executeIdsByViewName[viewName] = executeId
    }

    fun getExecuteStateBag(executeId: String): ExecuteStateBag? = executeStateBags[executeId]

    fun setExecuteSuccess(executeId: String) {
        synchronized(successfulExecuteIds) { successfulExecuteIds.add(executeId) }
    }

    fun isExecuteSuccess(executeId: String): Boolean = synchronized(successfulExecuteIds) {
        executeId in successfulExecuteIds
    }

    fun addEventListener(timeStampedViewName: String, roktEventListener: RoktEventListener) {
        eventListeners[timeStampedViewName] = roktEventListener
    }

    /**
     * The listeners of one placement (registered under its view name, time-stamped or not) and
     * those that hear every placement.
     */
    fun getAllEventListener(placementId: String): List<RoktEventListener> =
        eventListeners.filterKeys { key ->
            key == placementId || key.startsWith("${placementId}_") ||
                key.startsWith("${GLOBAL_EVENTS_KEY}_")
        }.values.toList()

    /** Forgets the listener and the execute state registered under a time-stamped view name. */
    fun clearExecuteLifecycle(timeStampedViewName: String) {
        eventListeners.remove(timeStampedViewName)
        val viewName = timeStampedViewName.substringBeforeLast('_')
        executeIdsByViewName.remove(viewName)?.let { executeStateBags.remove(it) }
    }

    fun removeExecuteStateBag(executeId: String) {
        executeStateBags.remove(executeId)
        executeIdsByViewName.values.remove(executeId)
    }

    fun addClosableReference(handler: LayoutCloseHandler) {
        synchronized(closableReferences) { closableReferences.add(handler) }
    }

    fun removeClosableReference(handler: LayoutCloseHandler) {
        synchronized(closableReferences) { closableReferences.remove(handler) }
    }

    fun closeAll() {
        synchronized(closableReferences) { closableReferences.toList() }.forEach { it.closeLayout() }
    }

    companion object {
        const val GLOBAL_EVENTS_KEY = "DEFAULT_ROKT_INIT_EVENT"
    }
}
