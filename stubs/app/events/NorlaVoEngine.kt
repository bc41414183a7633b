// Stand-in for the session-replay SDK's recording engine, which is not rebuilt: NorlaVoCore keeps what NorlaVo starts
// and stops (started and recording flags, the capture loop, caches, lifecycle observer, batches, sent screen events)
// and records nothing: no view tree is captured and nothing is written or sent to a server.
package app.events

import android.app.Application
import android.graphics.Bitmap
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.analytics6.BridgeManager
import com.solraren.android.core.features.logging.Logger2
import com.solraren.android.core.system.DeviceInfo
import com.solraren.android.sdk.NorlaVoConfig
import com.solraren.android.sdk.ScreenTracker
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/** Stand-in for the tree's ViewCollector (app/events/ViewCollector.java), whose collect needs the ViewLight tree. */
interface ViewCollector

/** The hook and view collector when no cross-platform bridge is enabled. */
class NoBridgeProcessor : Hook, ViewCollector {
    override fun onInvoke() {}
}

/** The hook and view collector of an enabled cross-platform bridge. */
class BridgeProcessor(private val bridgeManager: BridgeManager) : Hook, ViewCollector {
    override fun onInvoke() {}
}

/** Calls its listeners before each draw of the view tree it is registered on. */
class ViewTreeDrawListener : ViewTreeObserver.OnPreDrawListener {
    val listeners: MutableList<ViewTreeObserver.OnPreDrawListener> = CopyOnWriteArrayList()
    val logger = Logger2("ViewTreeDrawListener")
    private var observer: WeakReference<ViewTreeObserver>? = null

    fun register(viewTreeObserver: ViewTreeObserver) {
        observer = WeakReference(viewTreeObserver)
        viewTreeObserver.addOnPreDrawListener(this)
    }

    fun findViewTreeObserver(): ViewTreeObserver? = observer?.get()?.takeIf { it.isAlive }

    override fun onPreDraw(): Boolean {
        listeners.forEach { it.onPreDraw() }
        return true
    }
}

internal class NorlaVoCore(
    private val application: Application,
    private val replayPreferences: ReplayPreferences,
    private val deviceInfo: DeviceInfo,
    val viewTreeDrawListener: ViewTreeDrawListener,
    private val liveActivityProvider: ActivityTracker,
    val lifecycleOwner: LifecycleOwner,
    private val config: NorlaVoConfig,
    private val replayWriter: ReplayWriter,
    val eventStore: EventStore,
    val hooks: List<Hook>,
    private val viewCollector: ViewCollector,
    private val sessionEventFilter: SessionEventFilter,
    private val appStateEventProvider: AppStateEventProvider,
    private val replayIdStore: ReplayIdStore,
    private val srQuickLink: QuickLinkProvider,
    private val bridgeManager: BridgeManager,
) {
    val lock = Any()
    var isStarted = false
    val captureLoop = CaptureLoop()
    val captureComponents = CaptureComponents()
    val sessionState = SessionState()
    val screenTracker = CurrentScreen()
    val eventBatcher = EventBatcher()
    val crashEventWriter = CrashEventWriter()
    val eventSender = EventSender()
    var onPreDrawListener: ViewTreeObserver.OnPreDrawListener? = null

    /** The capture loop pauses while the app is in the background. */
    val lifecycleObserver: LifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            if (isStarted) captureLoop.start()
        }

        override fun onStop(owner: LifecycleOwner) {
            captureLoop.stop()
        }
    }

    /** force would bypass the engine's own start decision, which is not rebuilt: every start records. */
    fun startRecording(force: Boolean) {
        synchronized(lock) {
            isStarted = true
            sessionState.setRecording(true)
            lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
            captureLoop.start()
            liveActivityProvider.currentActivity.get()?.window?.decorView?.viewTreeObserver?.let {
                viewTreeDrawListener.register(it)
            }
        }
    }

    fun createScreenEvent(screen: String?): ScreenEvent = ScreenEvent(screen, System.currentTimeMillis())

    class CaptureLoop {
        @Volatile
        var isRunning = false
            private set

        fun start() {
            isRunning = true
        }

        fun stop() {
            isRunning = false
        }
    }

    class CaptureComponents {
        val frameCapturer = FrameCapturer()
        val snapshotCaches = SnapshotCaches()
    }

    class FrameCapturer {
        val scheduler = FrameScheduler()
    }

    class FrameScheduler {
        @Volatile
        var isCancelled = false
            private set

        fun cancel() {
            isCancelled = true
        }
    }

    class SnapshotCaches {
        val viewCache = HashMap<Long, View>()
        val bitmapCache = HashMap<Long, Bitmap>()
    }

    class SessionState {
        @Volatile
        private var recordingOn = false

        fun setRecording(recording: Boolean) {
            recordingOn = recording
        }

        fun isRecording(): Boolean = recordingOn
    }

    /** The screen in front, as the SDK's ScreenTracker follows it, and its root view. */
    class CurrentScreen {
        var currentView: View? = null

        fun currentScreen(): String? = ScreenTracker.currentScreen()
    }

    class EventBatcher {
        val records: MutableList<Any> = ArrayList()

        fun append(batch: List<Any>) {
            synchronized(records) {
                records.addAll(batch)
            }
        }
    }

    class CrashEventWriter {
        val batcher = EventBatcher()
    }

    class ScreenEvent(val screenName: String?, val timestamp: Long)

    /** Keeps the events handed to it: no server receives replays here. */
    class EventSender {
        val sentEvents: MutableList<ScreenEvent> = ArrayList()

        fun send(event: ScreenEvent) {
            synchronized(sentEvents) {
                sentEvents.add(event)
            }
        }
    }
}
