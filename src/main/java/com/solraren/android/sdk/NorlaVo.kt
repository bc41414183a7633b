/*
 * Builds, runs and tears down a session-replay pipeline around one static NorlaVo instance. The
 * companion's start creates one EventStore that every publisher, the touch provider and the touch
 * tracker write to, passes it with the other collaborators through createProcessor into a
 * NorlaVoCore, stores the wrapper, starts recording and hands the current link to the listener set
 * by registerListener. stopReplay calls stop, which unhooks observers, clears stored events and
 * caches and marks the processor stopped, then drops the instance so the next start rebuilds
 * everything. handleCrash flushes pending events together with the crash under the processor lock.
 */
package com.solraren.android.sdk

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import annotations.AttachAnnotation
import annotations.CrashHandler
import annotations.ScrollerApi
import app.analytics6.AppModule
import com.solraren.android.api.bridge.flutter.FlutterInterface
import com.solraren.android.core.features.logging.Logger2
import com.solraren.android.core.system.DeviceInfo
import com.solraren.android.internal.features.initialize.SolrarenModule
import app.events.ActivityTracker
import app.events.AppStateEventProvider
import app.events.BridgeProcessor
import app.events.CrashEvent
import app.events.CustomErrorEventPublisher
import app.events.DeviceInfoWrapper
import app.events.EventQueueWriter
import app.events.EventStore
import app.events.Hook
import app.events.Instantiator
import app.events.JsErrorEventPublisher
import app.events.NetworkEventPublisher
import app.events.NoBridgeProcessor
import app.events.QuickLinkProvider
import app.events.ReplayBatchStorage
import app.events.ReplayIdStore
import app.events.ReplayPreferences
import app.events.ReplayWriter
import app.events.SessionEventFilter
import app.events.NorlaVoCore
import app.events.ThrottleOperator
import app.events.TimestampEvent
import app.events.TouchEventFilter
import app.events.TouchEventProvider
import app.events.TouchEventTracker
import app.events.ViewCollector
import app.events.ViewTreeDrawListener
import app.events.WebViewAssetHashesPublisher
import app.events.WebViewEventPublisher
import replay.logException

/**
 * Keeps the publishers that share the processor's EventStore next to the processor itself; stop
 * and handleCrash work through norlaVoProcessor.
 */
@AttachAnnotation
internal class NorlaVo(
    private val networkEventPublisher: NetworkEventPublisher,
    private val jsErrorEventPublisher: JsErrorEventPublisher,
    private val customErrorEventPublisher: CustomErrorEventPublisher,
    private val webViewEventPublisher: WebViewEventPublisher,
    private val webViewAssetHashesPublisher: WebViewAssetHashesPublisher,
    private val flutterSrEventPublisher: EventQueueWriter,
    private val srQuickLink: QuickLinkProvider,
    private val norlaVoProcessor: NorlaVoCore
) {

    /**
     * Runs the hooks' onInvoke first, then empties the event store, stops the capture loop,
     * detaches draw, Flutter and lifecycle listeners, cancels frame capture, clears snapshot
     * caches and finally resets the recording and started flags.
     */
    @ScrollerApi
    internal fun stop() {
        val processor = norlaVoProcessor
        processor.hooks.forEach { it.onInvoke() }
        val eventStore = processor.eventStore
        // Locks the store object itself, so the clear does not interleave with other code that
        // synchronizes on the same store.
        synchronized(eventStore) {
            eventStore.events.clear()
        }
        processor.captureLoop.stop()
        // onPreDrawListener is null when none was set, and then nothing is removed from the
        // listener list.
        processor.onPreDrawListener?.let { onPreDrawListener ->
            processor.viewTreeDrawListener.listeners.remove(onPreDrawListener)
        }
        val viewTreeDrawListener = processor.viewTreeDrawListener
        // When no view tree observer is found, both the removal and the debug log are skipped.
        viewTreeDrawListener.findViewTreeObserver()?.let { observer ->
            observer.removeOnPreDrawListener(viewTreeDrawListener)
            viewTreeDrawListener.logger.debug("Listener to onDraw removed.")
        }
        FlutterInterface.setOnFlutterEventListener(null)
        // The capture scheduler is cancelled before the view and bitmap caches are emptied.
        processor.captureComponents.frameCapturer.scheduler.cancel()
        val snapshotCaches = processor.captureComponents.snapshotCaches
        snapshotCaches.viewCache.clear()
        snapshotCaches.bitmapCache.clear()
        processor.lifecycleOwner.lifecycle.removeObserver(processor.lifecycleObserver)
        processor.sessionState.setRecording(false)
        processor.screenTracker.currentView = null
        // isStarted is cleared last, after every listener and cache has been released.
        processor.isStarted = false
    }

    /**
     * Everything happens under processor.lock, so the drain, the appends and the screen send form
     * one step with respect to other code holding that lock.
     */
    @CrashHandler
    internal fun handleCrash(event: CrashEvent) {
        val processor = norlaVoProcessor
        // Queue the pending events, the crash and its timestamp, then send the current screen
        synchronized(processor.lock) {
            val events = processor.eventStore.takeEvents()
            processor.eventBatcher.append(events)
            // Appended after the drained events, so the crash comes after them in eventBatcher's
            // order.
            processor.eventBatcher.append(listOf(event))
            val crashEventWriter = processor.crashEventWriter
            val currentTimeMillis = System.currentTimeMillis()
            // The timestamp is wall-clock time when handleCrash runs and goes to
            // crashEventWriter's own batcher, not to eventBatcher.
            crashEventWriter.batcher.append(listOf(TimestampEvent(currentTimeMillis)))
            val screenEvent = processor.createScreenEvent(processor.screenTracker.currentScreen())
            processor.eventSender.send(screenEvent)
        }
    }

    /**
     * Static entry points; instance, linkListener and replayPreferences live here and outlive any
     * single NorlaVo.
     */
    companion object NorlaVoStarter {
        /**
         * Null before the first start and after stopReplay; start builds a pipeline only while it
         * is null.
         */
        private var instance: NorlaVo? = null

        @AttachAnnotation
        @JvmStatic
        @Suppress("LongMethod")
        fun start(application: Application, forceStart: Boolean) {
            try {
                // A second start while running only logs, and its forceStart value is ignored.
                if (instance == null) {
                    val solrarenModule = SolrarenModule.getInstance(application)
                    val appModule = AppModule.getInstance(application)
                    val instantiator = Instantiator()
                    val srQuickLink = QuickLinkProvider(
                        instantiator,
                        solrarenModule.norlaVoProperties
                    )
                    // This single store is shared by all six publishers, both touch components and
                    // the processor, so everything they record ends up in one place.
                    val eventStore = EventStore()
                    val networkEventPublisher = NetworkEventPublisher(eventStore)
                    val jsErrorEventPublisher = JsErrorEventPublisher(eventStore)
                    val customErrorEventPublisher = CustomErrorEventPublisher(eventStore)
                    val webViewEventPublisher = WebViewEventPublisher(eventStore)
                    val flutterSrEventPublisher = EventQueueWriter(eventStore)
                    val webViewAssetHashesPublisher = WebViewAssetHashesPublisher(eventStore)

                    // Bound to the main looper, so anything throttleOperator posts through this
                    // handler runs on the main thread.
                    val handler = Handler(Looper.getMainLooper())
                    val throttleOperator = ThrottleOperator(instantiator, handler, 50L)
                    val touchEventFilter = TouchEventFilter()
                    val touchEventProvider =
                        TouchEventProvider(
                            application,
                            instantiator,
                            throttleOperator,
                            solrarenModule.captureTouchEvent,
                            touchEventFilter,
                            eventStore
                        )
                    val touchEventTracker = TouchEventTracker(
                        application,
                        solrarenModule.captureTouchEvent,
                        eventStore
                    )
                    val deviceInfo = appModule.deviceInfo
                    val viewTreeDrawListener = ViewTreeDrawListener()
                    // Read from the companion property, which was evaluated when the class was
                    // initialized, before start ran.
                    val replayPreferences = NorlaVo.replayPreferences
                    val liveActivityProvider = solrarenModule.liveActivityProvider
                    // Replay batches are stored under the app's internal files directory.
                    val replayBatchStorage =
                        ReplayBatchStorage(application.applicationContext.filesDir.absolutePath)
                    val norlaVoProcessor = createProcessor(
                        eventStore,
                        touchEventProvider,
                        touchEventTracker,
                        deviceInfo,
                        application,
                        viewTreeDrawListener,
                        replayPreferences,
                        liveActivityProvider,
                        replayBatchStorage,
                        srQuickLink
                    )
                    // The instance is assigned before startRecording, so if startRecording throws,
                    // instance stays set and later start calls only log that replay is already
                    // started.
                    instance = NorlaVo(
                        networkEventPublisher,
                        jsErrorEventPublisher,
                        customErrorEventPublisher,
                        webViewEventPublisher,
                        webViewAssetHashesPublisher,
                        flutterSrEventPublisher,
                        srQuickLink,
                        norlaVoProcessor
                    )
                    norlaVoProcessor.startRecording(forceStart)
                    logger.log("Session Replay is starting")
                    // instance was assigned just above, so the !! does not throw here.
                    val quickLink = instance!!.srQuickLink.currentLink()
                    // The link goes only to a listener already registered; one registered after
                    // this point does not receive this value.
                    linkListener?.accept(quickLink)
                    logger.log("NorlaVo link updated: $quickLink")
                } else {
                    logger.debug("Session Replay already started.")
                }
            } catch (error: Exception) {
                logException(
                    logger,
                    message = "Something went wrong, Session Replay couldn't be started.",
                    throwable = error
                )
            }
        }

        /**
         * Does nothing when replay was never started or was already stopped.
         */
        @AttachAnnotation
        @JvmStatic
        fun stopReplay() {
            try {
                instance?.let {
                    it.stop()
                    // instance is cleared only after stop returns; if stop throws, it stays set
                    // and the failure is logged below.
                    instance = null
                    logger.log("Session Replay stopped")
                }
            } catch (error: Exception) {
                logException(
                    logger,
                    message = "Something went wrong. Session Replay couldn't be stopped.",
                    throwable = error
                )
            }
        }

        /**
         * Builds the NorlaVoCore, choosing its hook and view collector from the bridge state; the
         * same object fills both roles in either case.
         */
        private fun createProcessor(
            eventStore: EventStore,
            touchEventProvider: TouchEventProvider,
            touchEventTracker: TouchEventTracker,
            deviceInfo: DeviceInfo,
            application: Application,
            viewTreeDrawListener: ViewTreeDrawListener,
            replayPreferences: ReplayPreferences,
            liveActivityProvider: ActivityTracker,
            replayBatchStorage: ReplayBatchStorage,
            srQuickLink: QuickLinkProvider
        ): NorlaVoCore {
            val solrarenModule = SolrarenModule.getInstance(application.applicationContext)
            val srWrapper = DeviceInfoWrapper(deviceInfo, eventStore)
            val appStateEventProvider = AppStateEventProvider(eventStore)
            val sessionEventFilter = SessionEventFilter(eventStore, solrarenModule.preferencesStore)
            val bridgeManager = AppModule.getInstance(application).bridgeManager
            val hookProvider: Hook
            val viewCollector: ViewCollector
            // With the bridge enabled, BridgeProcessor wraps bridgeManager; otherwise
            // NoBridgeProcessor, which takes no arguments, is used.
            if (bridgeManager.isBridgeEnabled()) {
                val bridgeProcessor = BridgeProcessor(bridgeManager)
                hookProvider = bridgeProcessor
                viewCollector = bridgeProcessor
            } else {
                val noBridgeProcessor = NoBridgeProcessor()
                hookProvider = noBridgeProcessor
                viewCollector = noBridgeProcessor
            }
            // stop calls onInvoke in this order: the bridge or no-bridge hook, then the touch
            // provider, then the touch tracker.
            val hooks = listOf(
                hookProvider,
                touchEventProvider,
                touchEventTracker
            )
            // The process-wide lifecycle owner; stop removes the processor's lifecycleObserver
            // from it.
            val lifecycleOwner: LifecycleOwner = ProcessLifecycleOwner.get()
            val config =
                NorlaVoConfig(
                    solrarenModule.preferencesStore,
                    solrarenModule.configuration,
                    deviceInfo,
                    srWrapper
                )
            val replayWriter = ReplayWriter(replayBatchStorage)
            val replayIdStore = ReplayIdStore(solrarenModule.preferencesStore)
            return NorlaVoCore(
                application,
                replayPreferences,
                deviceInfo,
                viewTreeDrawListener,
                liveActivityProvider,
                lifecycleOwner,
                config,
                replayWriter,
                eventStore,
                hooks,
                viewCollector,
                sessionEventFilter,
                appStateEventProvider,
                replayIdStore,
                srQuickLink,
                bridgeManager
            )
        }

        /**
         * Set with registerListener; passing null clears it, so start delivers no link.
         */
        private var linkListener: Consumer<String>? = null
        fun registerListener(listener: Consumer<String>?) {
            linkListener = listener
        }

        /**
         * Evaluated when the class initializes, so SolrarenModule must already exist. A throw
         * here happens outside start's try and is not caught by it.
         */
        val replayPreferences =
            SolrarenModule.getInstanceOrNull()?.preferencesStore?.let { preferenceStore ->
                ReplayPreferences(preferenceStore)
            } ?: throw IllegalStateException("PreferencesStore should not be null!")

        private val logger = Logger2("NorlaVo")
    }
}
