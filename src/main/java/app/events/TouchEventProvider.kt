/*
 * Gathers touch samples per pointer id in touchProcessor.pointers, adding a timestamp and screen
 * x/y for each pointer on every event. When a gesture ends with up or cancel, all gathered
 * pointers are copied out, the map is reset and each one is stored through the EventStore at once.
 * Other actions replace records and post this Runnable to the throttle handler at most once per
 * interval. Listening follows activity resume and pause, and onInvoke undoes both registrations.
 */
package app.events

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.SparseArray
import android.view.MotionEvent
import java.lang.ref.WeakReference

class TouchEventProvider(
    val application: Application,
    val systemInstantiable: Instantiator,
    val throttleOperator: ThrottleOperator,
    val captureTouchEvent: TouchCaptureConfig,
    val touchProcessor: TouchEventFilter,
    val eventsProvidersManager: EventStore
) : TouchEventListener, Runnable, Hook, Application.ActivityLifecycleCallbacks {
    /**
     * Read by run on the handler thread; it stays null until the first event that is not an up or
     * cancel.
     */
    private var records: ArrayList<TimedRecord>? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
        // The capture config holds this provider only through a weak reference.
        captureTouchEvent.listeners.add(WeakReference(this))
    }

    override fun onInvoke() {
        application.unregisterActivityLifecycleCallbacks(this)
        captureTouchEvent.removeListener(this)
    }

    @Synchronized
    override fun onTouchEvent(motionEvent: MotionEvent) {
        val currentTime = System.currentTimeMillis()

        if (motionEvent.pointerCount > 1) {
            // Shift the event to screen coordinates so every pointer's x/y is absolute
            motionEvent.offsetLocation(motionEvent.rawX - motionEvent.x, motionEvent.rawY - motionEvent.y)
            // Each index is mapped to its stable pointer id, so one finger's samples keep adding
            // to the same TouchPointer across events.
            for (index in 0 until motionEvent.pointerCount) {
                val pointerId = motionEvent.getPointerId(index)
                val x = motionEvent.getX(index).toInt()
                val y = motionEvent.getY(index).toInt()
                val pointer = touchProcessor.pointers.get(pointerId) ?: TouchPointer()
                pointer.timestamps.add(currentTime)
                pointer.xPositions.add(x)
                pointer.yPositions.add(y)
                touchProcessor.pointers.put(pointerId, pointer)
            }
        } else {
            val pointerId = motionEvent.getPointerId(0)
            // A single pointer uses the raw values directly, which are already in screen
            // coordinates.
            val x = motionEvent.rawX.toInt()
            val y = motionEvent.rawY.toInt()
            // An unknown id starts a new TouchPointer, and the put below keeps it in the map.
            val pointer = touchProcessor.pointers.get(pointerId) ?: TouchPointer()
            pointer.timestamps.add(currentTime)
            pointer.xPositions.add(x)
            pointer.yPositions.add(y)
            touchProcessor.pointers.put(pointerId, pointer)
        }

        val updateRecords = ArrayList<TimedRecord>()
        if (motionEvent.actionMasked == MotionEvent.ACTION_UP || motionEvent.actionMasked == MotionEvent.ACTION_CANCEL) {
            // SparseArray index order follows ascending pointer id, so records come out sorted by
            // id.
            touchProcessor.pointers.size().let { size ->
                repeat(size) { i ->
                    updateRecords.add(touchProcessor.pointers.valueAt(i))
                }
            }

            // A new array is assigned rather than clearing the old one, so the copied references
            // stay intact and the next gesture starts empty.
            touchProcessor.pointers = SparseArray()
        }

        // Gesture-ending events skip the throttle, so the final samples are stored at once.
        if (motionEvent.actionMasked == MotionEvent.ACTION_UP || motionEvent.actionMasked == MotionEvent.ACTION_CANCEL) {
            updateRecords.forEach {
                eventsProvidersManager.store(it)
            }
        } else {
            records = updateRecords
            // Post at most once per throttle interval
            if (System.currentTimeMillis() - throttleOperator.lastRunTime > throttleOperator.interval) {
                // For example, with an interval of 100 and lastRunTime 1000, an event at 1050
                // posts nothing, while one at 1101 posts and sets lastRunTime to 1101.
                throttleOperator.lastRunTime = System.currentTimeMillis()
                throttleOperator.handler.post(this)
            }
        }
    }

    /**
     * This shares the instance lock with onTouchEvent, so records cannot be replaced while this
     * method iterates over it.
     */
    @Synchronized
    override fun run() {
        records?.forEach {
            eventsProvidersManager.store(it)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // Touches stop being captured while no activity is resumed, and onActivityResumed adds the
        // listener again.
        captureTouchEvent.removeListener(this)
    }

    override fun onActivityResumed(activity: Activity) {
        captureTouchEvent.listeners.add(WeakReference(this))
    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
