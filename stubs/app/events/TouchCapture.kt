// Stand-in for the session-replay SDK's touch capture, which is not rebuilt: the listeners that the SDK's window
// callback would hand each MotionEvent to, the per-pointer samples, the throttle, and the gesture tracker
// (TouchEventTracker, whose gesture recognition is the engine's: it only registers and unregisters).
package app.events

import android.app.Application
import android.os.Handler
import android.util.SparseArray
import android.view.MotionEvent
import com.solraren.proto.norlavo.v1.SessionRecordingV1
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

interface TouchEventListener {
    fun onTouchEvent(motionEvent: MotionEvent)
}

class TouchCaptureConfig {
    val listeners: MutableList<WeakReference<TouchEventListener>> = CopyOnWriteArrayList()

    /** Drops every registration of the listener, and the ones whose listener is gone. */
    fun removeListener(listener: TouchEventListener) {
        listeners.removeAll { it.get() == null || it.get() === listener }
    }
}

/** The samples of one pointer: time, x and y of each. */
class TouchPointer : TimedRecord() {
    val timestamps = ArrayList<Long>()
    val xPositions = ArrayList<Int>()
    val yPositions = ArrayList<Int>()

    override fun toEvent(): SessionRecordingV1.Event =
        SessionRecordingV1.Event.newBuilder()
            .setTouchGesture(SessionRecordingV1.TouchGesture.getDefaultInstance())
            .build()
}

class TouchEventFilter {
    var pointers = SparseArray<TouchPointer>()
}

class ThrottleOperator(
    private val instantiator: Instantiator,
    val handler: Handler,
    val interval: Long,
) {
    var lastRunTime = 0L
}

internal class TouchEventTracker(
    private val application: Application,
    private val captureTouchEvent: TouchCaptureConfig,
    private val eventsProvidersManager: EventStore,
) : Hook, TouchEventListener {
    init {
        captureTouchEvent.listeners.add(WeakReference(this))
    }

    override fun onInvoke() {
        captureTouchEvent.removeListener(this)
    }

    override fun onTouchEvent(motionEvent: MotionEvent) {}
}
