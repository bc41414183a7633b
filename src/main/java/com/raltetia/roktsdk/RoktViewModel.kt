/*
 * Drives one placement view: turns contract events into fetching or restoring a layout experience,
 * publishing it as JSON view state, and relaying UX and platform events to the backend, the
 * partner callback and registered event listeners. ComposableInitialLoad fetches through
 * loadLayoutExperience and handleSuccessResponse, while XmlInitialLoad reads a saved experience in
 * getSavedExperience; both end in handleSavedExperience, which assigns layoutModel and plugin.
 * Later UX events, attribute capture and dismissal read those two fields, so they rely on a load
 * having finished first. AtomicBoolean flags let load, timings, first-engagement and unload
 * notices fire once per instance.
 */
package com.raltetia.roktsdk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.raltetia.core.model.diagnostic.DiagnosticErrorTypeModel
import com.raltetia.core.model.diagnostic.SeverityModel
import com.raltetia.core.model.event.EventNameValueModel
import com.raltetia.core.model.event.EventTypeModel
import com.raltetia.core.models.InitState
import com.raltetia.core.models.PluginViewState
import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.core.ui.BaseViewModel
import com.raltetia.data.api.RoktDiagnosticRepository
import com.raltetia.data.api.RoktEventRepository
import com.raltetia.data.api.RoktLayoutRepository
import com.raltetia.data.api.RoktTimingsRepository
import com.raltetia.data.impl.repository.RealTimeEventStore
import com.raltetia.modelmapper.uimodel.OpenLinks
import com.raltetia.network.model.LayoutDisplayPreset
import com.raltetia.network.model.NetworkPluginV2
import com.raltetia.network.model.PartnerExperienceResponse
import com.raltetia.roktsdk.ui.LayoutCloseHandler
import com.raltetia.roktux.event.RoktPlatformEvent
import com.raltetia.roktux.event.RoktUxEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * partnerInfo supplies the placement name, attributes, cache config and executeId used as lookup
 * keys throughout, while pluginId selects which plugin of a multi-plugin response this instance
 * renders.
 */
@Suppress("TooManyFunctions")
internal class RoktViewModel(
    private val roktLayoutRepository: RoktLayoutRepository,
    private val eventRepository: RoktEventRepository,
    private val roktDiagnosticRepository: RoktDiagnosticRepository,
    internal val timingsRepository: RoktTimingsRepository,
    private val roktSdkConfig: RoktSdkConfig,
    private val deviceConfigurationProvider: DeviceConfigurationProvider,
    private val applicationStateRepository: ApplicationStateRepository,
    private val partnerInfo: PartnerDataInfo,
    private val pluginId: String,
    private val realTimeEventStore: RealTimeEventStore,
    private val roktEventCallback: Rokt.RoktEventCallback? = null,
    private val executeLifeCycleObserver: ExecuteLifeCycleObserver,
    private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel<RoktSdkContract.Event, RoktSdkContract.SdkViewState, RoktSdkContract.Effect>(), LayoutCloseHandler {
    /**
     * Assigned only in handleSavedExperience. sendAttributes and sendTimingEvent check
     * isInitialized, and loadLayoutExperience uses it to skip a second fetch.
     */
    private lateinit var layoutModel: PartnerExperienceResponse
    /**
     * The plugin chosen from the response for this view, also assigned only in
     * handleSavedExperience. handleUxEvent and sendDismissEvent read it without an initialization
     * check, so they need a completed load.
     */
    private lateinit var plugin: NetworkPluginV2
    /**
     * Cached view state read by getSavedExperience; it becomes the success state's viewState, or
     * null when nothing was cached.
     */
    private var pluginViewState: PluginViewState? = null
    /**
     * Serialized response published in SdkViewState; it stays empty until a plugin with a display
     * preset is found.
     */
    private var experienceResponse = ""
    /**
     * Maps instance GUIDs of the plugin, its slots, creatives and response options to their
     * tokens; a later entry with the same GUID overwrites the earlier one.
     */
    private val tokenMap: MutableMap<String, String?> = mutableMapOf()
    private val json = Json {}
    /**
     * Each of the four flags below is read and then set, so that its notice goes out at most once
     * for this ViewModel.
     */
    private var isLoadEventSent = AtomicBoolean(false)
    private var isTimingsEventSent = AtomicBoolean(false)
    private var didSendFirstPositiveEvent = AtomicBoolean(false)
    private var isUnloadSent = AtomicBoolean(false)
    private val sentDiagnosticsMessages = mutableSetOf<String>()
    /**
     * Bridges the legacy event callback's attribute handler to sendAttributes.
     */
    private val roktEventHandler = Rokt.RoktEventHandler(::sendAttributes)

    init {
        // Runs once per ViewModel instance, when the factory constructs it.
        executeLifeCycleObserver.observe()
    }

    /**
     * Marks the end of the experiences request and of selection in the timings repository, then
     * records the session, page and page instance IDs; a null response records all three as null.
     */
    private fun captureEventTimeStamps(response: PartnerExperienceResponse?) {
        timingsRepository.setExperiencesRequestEndTime()
        timingsRepository.setSelectionEndTime()

        val sessionId = response?.sessionId
        val pageId = response?.pageContext?.pageId
        val pageInstanceGuid = response?.pageContext?.pageInstanceGuid
        timingsRepository.setSessionAttributes(sessionId, pageId, pageInstanceGuid)
    }

    /**
     * Looked up from the execute state bag for this executeId on every access, so it reflects
     * whatever callback is stored there at that moment, and is null when the bag or its callback
     * is missing.
     */
    private val eventsCallback: Rokt.RoktCallback?
        get() {
            val executeStateBag = applicationStateRepository.getExecuteStateBag(partnerInfo.executeId)
            return executeStateBag?.callback?.get()
        }

    /**
     * Re-queried for this placement name on every access, so listeners added or removed between
     * events are picked up.
     */
    private val roktEventListeners: List<RoktEventListener>
        get() = applicationStateRepository.getAllEventListener(
            placementId = partnerInfo.viewName,
        )

    /**
     * The XmlInitialLoad path. The cached view state is fetched first so handleSavedExperience can
     * include it in the success state. When no saved experience exists nothing is emitted. When
     * its type header is anything other than "layouts", the view reports NO_OFFERS and
     * PlacementFailure directly, bypassing sendUnload and its once-only flag.
     */
    private fun getSavedExperience() {
        safeLaunch {
            pluginViewState = roktLayoutRepository.getCachedViewState(
                placementId = partnerInfo.viewName,
                attributes = partnerInfo.attributes,
                cacheConfig = partnerInfo.partnerCacheConfig,
                instanceGuid = pluginId,
            )
            roktLayoutRepository.getSavedExperience()
                ?.let { savedExperience ->
                    if (savedExperience.experienceTypeHeader == "layouts") {
                        safeLaunch {
                            handleSavedExperience(savedExperience)
                        }
                    } else {
                        eventsCallback?.onUnload(
                            Rokt.UnloadReasons.NO_OFFERS,
                        )
                        roktEventListeners.forEach {
                            it.onEvent(RoktEvent.PlacementFailure())
                        }
                    }
                }
        }
    }

    /**
     * Internal and external links become one-shot effects for the view to open. A passthrough link
     * is handed to listeners and then closed at once through url.onClose with its own id. Any
     * other link type is ignored.
     */
    private fun handleOpenUrlEvent(url: RoktUxEvent.OpenUrl) {
        when (url.type) {
            OpenLinks.Internally ->
                setEffect {
                    RoktSdkContract.Effect.OpenUrlInternal(url)
                }

            OpenLinks.Externally ->
                setEffect {
                    RoktSdkContract.Effect.OpenUrlExternal(url)
                }

            OpenLinks.Passthrough -> {
                roktEventListeners.forEach {
                    it.onEvent(url.toEvent())
                }
                url.onClose(url.id)
            }

            else -> Unit
        }
    }

    /**
     * Posts the whole batch to the event repository on a new coroutine, so handleEvents returns
     * without waiting for the post.
     */
    private fun handlePlatformEvents(events: List<RoktPlatformEvent>) {
        safeLaunch {
            eventRepository.postEvents(events)
        }
    }

    /**
     * Notifies the legacy callback and every listener on the first positive engagement only; later
     * engagements still reach listeners through handleUxEvent. Listeners get a
     * FulfillmentAttributes object whose sendAttributes routes back into this ViewModel.
     */
    private fun handlePositiveEngagement() {
        if (!didSendFirstPositiveEvent.get()) {
            roktEventCallback?.onEvent(
                eventType = Rokt.RoktEventType.FirstPositiveEngagement,
                eventHandler = roktEventHandler,
            )
            roktEventListeners.forEach {
                it.onEvent(
                    RoktEvent.FirstPositiveEngagement(
                        id = pluginId,
                        fulfillmentAttributes = object : FulfillmentAttributes {
                            override fun sendAttributes(attributes: Map<String, String>) {
                                this@RoktViewModel.sendAttributes(attributes)
                            }
                        },
                    ),
                )
            }
            didSendFirstPositiveEvent.set(true)
        }
    }

    /**
     * Hides any loading indicator first, then unloads with the default PlacementFailure event,
     * which sendUnload sends only if no unload went out before.
     */
    private fun handleResponseFailure(reasons: Rokt.UnloadReasons) {
        eventsCallback?.onShouldHideLoadingIndicator()
        roktEventListeners.forEach {
            it.onEvent(RoktEvent.HideLoadingIndicator)
        }
        sendUnload(reasons)
    }

    /**
     * Shared tail of both load paths, run on ioDispatcher. Null or empty plugins unload with
     * NO_WIDGET. A matched plugin without a displayPreset unloads with UNKNOWN. Otherwise the
     * response becomes JSON inside a success state.
     */
    private suspend fun handleSavedExperience(response: PartnerExperienceResponse): Unit =
        withContext(ioDispatcher) {
            layoutModel = response
            // This branch calls the callback and listeners directly instead of going through
            // sendUnload, so isUnloadSent remains false.
            if (response.plugins.isNullOrEmpty()) {
                eventsCallback?.onUnload(
                    Rokt.UnloadReasons.NO_WIDGET,
                )
                roktEventListeners.forEach {
                    it.onEvent(RoktEvent.PlacementFailure())
                }
            } else {
                // A layout shown from a composable has no pluginId and takes the first plugin;
                // when no plugin has this view's pluginId the view unloads with NO_WIDGET.
                response.plugins?.firstOrNull {
                    pluginId.isEmpty() || it.plugin.id == pluginId
                }?.let { roktPlugin ->
                    plugin = roktPlugin.plugin
                    // Token entries come from the plugin config, each slot, its creative and every
                    // response option. For example, one slot with a creative and two options adds
                    // five entries when all GUIDs differ.
                    tokenMap[roktPlugin.plugin.config.instanceGuid] = roktPlugin.plugin.config.token
                    roktPlugin.plugin.config.slots.forEach { slot ->
                        tokenMap[slot.instanceGuid] = slot.token
                        slot.offer?.creative?.let { creative ->
                            tokenMap[creative.instanceGuid] = creative.token
                        }
                        slot.offer?.creative?.responseOptions?.forEach { (_, option) ->
                            tokenMap[option.instanceGuid] = option.token
                        }
                    }
                    if (roktPlugin.plugin.config.displayPreset == null) {
                        handleResponseFailure(Rokt.UnloadReasons.UNKNOWN)
                    } else {
                        // Only this view's plugin is kept when the response carries several
                        experienceResponse = if ((response.plugins?.size ?: 0) > 1) {
                            val response =
                                response.copy(
                                    plugins = response.plugins?.filter {
                                        it.plugin.id == roktPlugin.plugin.id
                                    },
                                )
                            json.encodeToString(
                                serializer = json.serializersModule.serializer<PartnerExperienceResponse>(),
                                value = response,
                            )
                        } else {
                            json.encodeToString(
                                serializer = json.serializersModule.serializer<PartnerExperienceResponse>(),
                                value = response,
                            )
                        }
                        // setSuccessState runs on ioDispatcher here because the whole function is
                        // wrapped in withContext.
                        setSuccessState(
                            RoktSdkContract.SdkViewState(
                                experienceResponse = experienceResponse,
                                viewState = pluginViewState?.toRoktViewState(),
                            ),
                        )
                    }
                } ?: handleResponseFailure(Rokt.UnloadReasons.NO_WIDGET)
            }
        }

    /**
     * The ComposableInitialLoad result handler. Timestamps are captured first. A cached response
     * reports a cache hit and restores sent-event hashes and real-time events instead of posting
     * load signals, while a fresh one posts load events. Both then go through
     * handleSavedExperience.
     */
    private suspend fun handleSuccessResponse(response: PartnerExperienceResponse) {
        withContext(ioDispatcher) {
            captureEventTimeStamps(response)
            if (response.fromCache) {
                reportCacheHit()
                restoreEvents()
            } else {
                sendLoadEvents(response)
            }
            handleSavedExperience(response)
        }
    }

    /**
     * Routes each UX event by type. LayoutInteractive triggers onLoad and a timing event once, is
     * forwarded to listeners every time, and registers this ViewModel for FullScreen and
     * BottomSheet presets. Completed, Closed and Failure emit CloseLayout, unload, forward the
     * event and unregister. Any other type is only forwarded.
     */
    private fun handleUxEvent(event: RoktUxEvent) {
        if (event is RoktUxEvent.LayoutInteractive) {
            if (!isLoadEventSent.get()) {
                isLoadEventSent.set(true)
                eventsCallback?.onLoad()
                sendTimingEvent()
            }
            roktEventListeners.forEach {
                it.onEvent(event.toEvent())
            }
            // Registers this instance as a LayoutCloseHandler with the application state
            // repository; the matching preset check in the closing branch removes it when the
            // layout ends.
            if (listOf(LayoutDisplayPreset.FullScreen, LayoutDisplayPreset.BottomSheet).contains(
                    plugin.config.displayPreset,
                )
            ) {
                applicationStateRepository.addClosableReference(this)
            }
        } else if (event is RoktUxEvent.OpenUrl) {
            handleOpenUrlEvent(event)
        } else if (event is RoktUxEvent.PositiveEngagement) {
            handlePositiveEngagement()
            roktEventListeners.forEach {
                it.onEvent(event.toEvent())
            }
        } else if (event is RoktUxEvent.LayoutCompleted ||
            event is RoktUxEvent.LayoutClosed ||
            event is RoktUxEvent.LayoutFailure
        ) {
            setEffect { RoktSdkContract.Effect.CloseLayout }
            // Closed and Completed count as FINISHED and Failure as UNKNOWN. The null event stops
            // sendUnload from adding a PlacementFailure, because the listeners receive the actual
            // UX event just after.
            if (event is RoktUxEvent.LayoutClosed || event is RoktUxEvent.LayoutCompleted) {
                sendUnload(Rokt.UnloadReasons.FINISHED, null)
            } else {
                sendUnload(Rokt.UnloadReasons.UNKNOWN, null)
            }
            roktEventListeners.forEach {
                it.onEvent(event.toEvent())
            }
            if (listOf(LayoutDisplayPreset.FullScreen, LayoutDisplayPreset.BottomSheet).contains(
                    plugin.config.displayPreset,
                )
            ) {
                applicationStateRepository.removeClosableReference(this)
            }
        } else {
            roktEventListeners.forEach {
                it.onEvent(event.toEvent())
            }
        }
    }

    /**
     * The ComposableInitialLoad path. An SDK not in the INITIALZED state fails with INIT_FAILED.
     * If layoutModel is already set, for example when the same ViewModel sees the event again,
     * nothing happens. Otherwise the listeners and callback are told to show a loading indicator,
     * and the experience is fetched with the device color mode.
     */
    private suspend fun loadLayoutExperience() {
        if (roktSdkConfig.initState != InitState.INITIALZED) {
            handleResponseFailure(Rokt.UnloadReasons.INIT_FAILED)
        } else if (!::layoutModel.isInitialized) {
            eventsCallback?.onShouldShowLoadingIndicator()
            roktEventListeners.forEach {
                it.onEvent(RoktEvent.ShowLoadingIndicator)
            }
            safeLaunch {
                val result = roktLayoutRepository.getExperience(
                    placementId = partnerInfo.viewName,
                    attributes = partnerInfo.attributes,
                    cacheConfig = partnerInfo.partnerCacheConfig,
                    mode = deviceConfigurationProvider.getColorMode(partnerInfo.partnerAppConfigMode?.colorMode),
                )
                // The trailing block maps a failed fetch to an UNKNOWN unload, which also hides
                // the loading indicator.
                call(result, ::handleSuccessResponse) {
                    handleResponseFailure(Rokt.UnloadReasons.UNKNOWN)
                }
            }
        }
    }

    /**
     * Posts an INFO CACHE_HIT diagnostic. The cacheAttributeKeys value lists the cache attribute
     * keys, or the partner attribute keys when that map is empty; for example, empty cache
     * attributes with attributes email and country give "[email, country]". A null cache config
     * makes both metadata values the string "null".
     */
    private fun reportCacheHit() {
        safeLaunchWithCatch(
            block = {
                roktDiagnosticRepository.postDiagnostics(
                    errorType = DiagnosticErrorTypeModel.CACHE_HIT,
                    message = "Cache hit for view - %s".format(
                        partnerInfo.viewName,
                    ),
                    severity = SeverityModel.INFO,
                    metaData = mapOf(
                        "cacheDuration" to
                            partnerInfo.partnerCacheConfig?.cacheDurationInSeconds.toString(),
                        "cacheAttributeKeys" to
                            partnerInfo.partnerCacheConfig?.cacheAttributes
                                ?.ifEmpty { partnerInfo.attributes }
                                ?.keys.toString(),
                    ),
                )
            },
        )
    }

    /**
     * Reloads the cached state for this placement and, when present, hands its sent-event hashes
     * to the event repository and its real-time events to the store; a missing state changes
     * nothing.
     */
    private fun restoreEvents() {
        safeLaunch {
            roktLayoutRepository.getExperiencesViewState(
                placementId = partnerInfo.viewName,
                attributes = partnerInfo.attributes,
                cacheConfig = partnerInfo.partnerCacheConfig,
            )?.let { state ->
                eventRepository.updateSentEventHashes(state.sentEventHashes)
                realTimeEventStore.loadFromCache(state.realTimeEvents)
            }
        }
    }

    /**
     * Posts a CaptureAttributes event with the session ID as parent. Attributes sent before a
     * layout has loaded are dropped, because layoutModel is not yet set. An empty map still posts
     * an event, just with no attributes.
     */
    private fun sendAttributes(attributes: Map<String, String>) {
        safeLaunch {
            if (::layoutModel.isInitialized) {
                eventRepository.postEvent(
                    eventType = EventTypeModel.CaptureAttributes,
                    sessionId = layoutModel.sessionId,
                    parentGuid = layoutModel.sessionId,
                    token = layoutModel.token,
                    pageInstanceGuid = layoutModel.pageContext.pageInstanceGuid,
                    attributes = attributes.map {
                        EventNameValueModel(name = it.key, value = it.value)
                    },
                )
            }
        }
    }

    /**
     * Suspends until the SignalDismissal post returns. The parent is the plugin instance GUID, and
     * the initiator is sent as metadata.
     */
    private suspend fun sendDismissEvent(initiator: String) {
        eventRepository.postEvent(
            eventType = EventTypeModel.SignalDismissal,
            sessionId = layoutModel.sessionId,
            parentGuid = plugin.config.instanceGuid,
            token = plugin.config.token,
            metadata = listOf(EventNameValueModel(KEY_INITIATOR, initiator)),
        )
    }

    /**
     * Runs only for responses not served from cache. Initialize and LoadStart both carry the
     * execute start timestamp and LoadComplete carries the end timestamp; both are null when no
     * execute state bag exists. The three posts run in this order on one coroutine, then timings
     * are posted.
     */
    @Suppress("LongMethod")
    private fun sendLoadEvents(response: PartnerExperienceResponse) {
        safeLaunchWithCatch(
            block = {
                val timeStamp = applicationStateRepository.getExecuteStateBag(
                    executeId = partnerInfo.executeId,
                )?.eventStartTimestamp
                val loadCompleteTimeStamp = applicationStateRepository.getExecuteStateBag(
                    executeId = partnerInfo.executeId,
                )?.eventEndTimeStamp
                val pageInstanceGuid = response.pageContext.pageInstanceGuid
                eventRepository.postEvent(
                    eventType = EventTypeModel.SignalInitialize,
                    sessionId = response.sessionId,
                    parentGuid = pageInstanceGuid,
                    token = response.pageContext.token,
                    timeStamp = timeStamp,
                )
                eventRepository.postEvent(
                    eventType = EventTypeModel.SignalLoadStart,
                    sessionId = response.sessionId,
                    parentGuid = pageInstanceGuid,
                    token = response.pageContext.token,
                    timeStamp = timeStamp,
                )
                eventRepository.postEvent(
                    eventType = EventTypeModel.SignalLoadComplete,
                    sessionId = response.sessionId,
                    parentGuid = pageInstanceGuid,
                    token = response.pageContext.token,
                    timeStamp = loadCompleteTimeStamp,
                )
                timingsRepository.postTimings()
            },
        )
    }

    /**
     * Fires once, and only after both plugin and layoutModel are set for a non-cached response. It
     * stamps the interactive time and the plugin id and name before posting timings.
     */
    private fun sendTimingEvent() {
        if (!isTimingsEventSent.get() && ::plugin.isInitialized &&
            ::layoutModel.isInitialized &&
            !layoutModel.fromCache
        ) {
            isTimingsEventSent.set(true)
            timingsRepository.setPlacementInteractiveTime()
            timingsRepository.setPluginAttributes(plugin.id, plugin.name)
            safeLaunchWithCatch {
                timingsRepository.postTimings()
            }
        }
    }

    /**
     * Sends at most one unload per ViewModel, so later calls do nothing whatever their reason. A
     * null event skips the listeners and notifies only the callback.
     */
    private fun sendUnload(
        reasons: Rokt.UnloadReasons,
        event: RoktEvent? = RoktEvent.PlacementFailure(),
    ) {
        if (!isUnloadSent.get()) {
            isUnloadSent.set(true)
            event?.let { safeEvent ->
                roktEventListeners.forEach {
                    it.onEvent(safeEvent)
                }
            }
            eventsCallback?.onUnload(
                reasons,
            )
        }
    }

    /**
     * Called through LayoutCloseHandler. The CloseLayout effect is set only after the
     * partner-triggered dismissal post returns. It reads layoutModel and plugin, so it needs a
     * completed load.
     */
    override fun closeLayout() {
        safeLaunch {
            sendDismissEvent(
                initiator = PARTNER_TRIGGERED,
            )
            setEffect { RoktSdkContract.Effect.CloseLayout }
        }
    }

    /**
     * Each contract event maps to one handler; the two initial-load events choose between fetching
     * and reading a saved experience.
     */
    override suspend fun handleEvents(event: RoktSdkContract.Event) {
        when (event) {
            RoktSdkContract.Event.ComposableInitialLoad -> {
                loadLayoutExperience()
            }

            is RoktSdkContract.Event.PlatformEventSelected -> {
                handlePlatformEvents(
                    events = event.events,
                )
            }

            is RoktSdkContract.Event.UxEventSelected -> {
                handleUxEvent(
                    event = event.event,
                )
            }

            RoktSdkContract.Event.XmlInitialLoad -> {
                getSavedExperience()
            }

            is RoktSdkContract.Event.ViewStateChanged -> {
                // Stores the view's state under the same placement, attributes and cache config
                // that getSavedExperience passes to getCachedViewState.
                roktLayoutRepository.cacheViewState(
                    placementId = partnerInfo.viewName,
                    attributes = partnerInfo.attributes,
                    cacheConfig = partnerInfo.partnerCacheConfig,
                    pluginViewState = event.viewState.toPluginViewState(),
                )
            }
        }
    }

    /**
     * Holds the constructor dependencies so the ViewModelProvider can construct a RoktViewModel on
     * demand; any other requested class throws IllegalArgumentException.
     */
    class RoktViewModelFactory(
        private val roktLayoutRepository: RoktLayoutRepository,
        private val eventRepository: RoktEventRepository,
        private val roktDiagnosticRepository: RoktDiagnosticRepository,
        private val timingsRepository: RoktTimingsRepository,
        private val roktSdkConfig: RoktSdkConfig,
        private val deviceConfigurationProvider: DeviceConfigurationProvider,
        private val applicationStateRepository: ApplicationStateRepository,
        private val partnerInfo: PartnerDataInfo,
        private val pluginId: String,
        private val realTimeEventStore: RealTimeEventStore,
        private val roktEventCallback: Rokt.RoktEventCallback?,
        private val executeLifeCycleObserver: ExecuteLifeCycleObserver,
        private val ioDispatcher: CoroutineDispatcher,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(
            modelClass: Class<T>,
            extras: CreationExtras,
        ): T {
            return when {
                // isAssignableFrom also accepts a supertype of RoktViewModel, such as ViewModel
                // itself, which then receives this instance.
                modelClass.isAssignableFrom(RoktViewModel::class.java) -> {
                    RoktViewModel(
                        roktLayoutRepository = roktLayoutRepository,
                        eventRepository = eventRepository,
                        roktDiagnosticRepository = roktDiagnosticRepository,
                        timingsRepository = timingsRepository,
                        roktSdkConfig = roktSdkConfig,
                        deviceConfigurationProvider = deviceConfigurationProvider,
                        applicationStateRepository = applicationStateRepository,
                        partnerInfo = partnerInfo,
                        pluginId = pluginId,
                        realTimeEventStore = realTimeEventStore,
                        roktEventCallback = roktEventCallback,
                        executeLifeCycleObserver = executeLifeCycleObserver,
                        ioDispatcher = ioDispatcher,
                    ) as T
                }

                else -> {
                    throw IllegalArgumentException("Unknown ViewModel type")
                }
            }
        }
    }

    companion object {
        /**
         * Metadata key and value used by the dismissal event that closeLayout posts.
         */
        private const val KEY_INITIATOR = "initiator"
        private const val PARTNER_TRIGGERED = "PARTNER_TRIGGERED"
        private const val LOCATION_TARGET_ELEMENT_DOES_NOT_MATCH =
            "Plugin targetElementSelector does not match the location"
        private const val KEY_STACKTRACE = "stacktrace"
    }
}
