/*
 * Bridges touch input to the event store. While an activity is resumed, the tracker is registered
 * as a weak listener on the touch capture config and passes each MotionEvent to the X_2 instance.
 * The accept method appends each GestureEvent to the shared event store. Pausing an activity
 * removes the listener, and onInvoke undoes every registration made in init.
 */
package app.events

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.MotionEvent
import com.solraren.android.sdk.X_2
import java.lang.ref.WeakReference

/**
 * Touch event provider.
 *
 * It receives touch events while an activity is resumed and stores the resulting gesture events.
 */
internal class TouchEventTracker(
    private val application: Application,
    private val captureTouchEvent: TouchCaptureConfig,
    private val eventsProvidersManager: EventStore,
) : Hook,
    RecordConsumer,
    Application.ActivityLifecycleCallbacks,
    TouchEventListener {

    private val gestureProcessor =
        X_2(application, Instantiator())

    init {
        application.registerActivityLifecycleCallbacks(this)
        // Registering here lets touches arrive before the first resume callback; onActivityResumed
        // adds a fresh weak reference each time an activity resumes.
        captureTouchEvent.listeners.add(WeakReference(this))
        gestureProcessor.d = this
    }

    @Synchronized
    override fun onInvoke() {
        // Shares the instance lock with onTouchEvent, so teardown never overlaps with a touch
        // being passed on.
        application.unregisterActivityLifecycleCallbacks(this)
        captureTouchEvent.removeListener(this)
        gestureProcessor.d = null
    }

    @Synchronized
    override fun onTouchEvent(event: MotionEvent) {
        gestureProcessor.b(event)
    }

    override fun accept(event: GestureEvent) {
        // Locks the store object itself, so adders that synchronize on the same store can't
        // interleave changes to the events list.
        synchronized(eventsProvidersManager) {
            eventsProvidersManager.events.add(event)
        }
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
        // Stops receiving touches once the activity leaves the foreground; a later resume adds the
        // listener again.
        captureTouchEvent.removeListener(this)
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // A weak reference means the capture config's listener list does not by itself keep this
        // tracker alive.
        val weakReference = WeakReference<TouchEventListener>(this)
        captureTouchEvent.listeners.add(weakReference)
    }
}
