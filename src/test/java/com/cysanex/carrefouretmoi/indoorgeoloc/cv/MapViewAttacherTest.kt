/*
 * Checks that a two-finger twist on the zoomable map view rotates it. A 100×100 view is laid out
 * in a parent and sized for rotation, and a MapViewAttacher wraps it. The helper's three synthetic
 * touch events go straight to the attacher's onTouch, in order: first finger down, second finger
 * down, both fingers moved. The view's rotation is then read.
 */
package com.cysanex.carrefouretmoi.indoorgeoloc.cv

import android.view.MotionEvent
import android.widget.FrameLayout
import com.cysanex.carrefouretmoi.companion.cv.NetworkZoomableImageView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MapViewAttacherTest {

    @Test
    fun twoFingersTurningAQuarterTurnRotateTheMap() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        val map = NetworkZoomableImageView(context)
        parent.addView(map, 100, 100)
        parent.layout(0, 0, 100, 100)
        map.initSizeForRotation(100, 100)
        val attacher = MapViewAttacher(map)

        // two fingers side by side, then turned a quarter turn about the centre
        attacher.onTouch(map, event(MotionEvent.ACTION_DOWN, floatArrayOf(20f, 50f)))
        attacher.onTouch(map, event(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT),
            floatArrayOf(20f, 50f, 80f, 50f)))
        attacher.onTouch(map, event(MotionEvent.ACTION_MOVE, floatArrayOf(50f, 20f, 50f, 80f)))

        // The line from the first finger to the second goes from (60, 0) to (0, 60), that is from
        // 0° to 90° in screen axes, so the expected rotation is 90° within 0.01°.
        assertEquals(90f, map.rotation, 0.01f)
    }

    private fun event(action: Int, xy: FloatArray): MotionEvent {
        val count = xy.size / 2
        val properties = Array(count) { i -> MotionEvent.PointerProperties().apply { id = i; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(count) { i -> MotionEvent.PointerCoords().apply { x = xy[2 * i]; y = xy[2 * i + 1]; pressure = 1f; size = 1f } }
        return MotionEvent.obtain(0L, 0L, action, count, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
    }
}
