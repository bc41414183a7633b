/*
 * Checks that the pickup-point pager reports a page again after a map selection, when the user
 * swipes back to a page they had left. The view model is fed four points, and the stateful list is
 * shown in a bare activity. Real touch events then drag the Compose root view left and right.
 * Names passed to the page callback are collected in `reported`, and only the ones that arrive
 * after the map selection are compared.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2.map

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import app.pickup.PickupPoint
import com.cysanex.fid.android.domain.interactors.utilities.GetPickupPointsUseCase
import com.cysanex.fid.android.domain.models.LatLon
import com.cysanex.fid.android.domain.models.delivery.DeliveryCode
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2.PickupPointsMapViewModel
import config.MapConfig
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PickupPointListStatefulTest {

    /**
     * Advances the main looper by 40 steps of 50 ms, which is two seconds of virtual time, so
     * animations and posted work can settle.
     */
    private fun idle() = repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /** A slow drag of [dx] pixels across the pager, so that it settles on the next page that way. */
    private fun swipe(view: View, dx: Float) {
        val start = SystemClock.uptimeMillis()
        // A drag starts inside the view so that it ends there too: leftward, dx = -200 goes from x
        // 250 to 50, and rightward, dx = 200 goes from x 50 to 250.
        val x = if (dx < 0) 250f else 50f
        // Step n is stamped n × 50 ms after the down event and placed at x + dx·n/10, so step 10
        // lands exactly on x + dx while y stays at 90.
        fun send(action: Int, step: Int) = MotionEvent.obtain(start, start + step * 50L, action, x + dx * step / 10, 90f, 0)
            .also { view.dispatchTouchEvent(it) }.recycle()
        send(MotionEvent.ACTION_DOWN, 0)
        (1..10).forEach { send(MotionEvent.ACTION_MOVE, it); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        send(MotionEvent.ACTION_UP, 10)
        idle()
    }

    @Test
    fun swipingBackToAPageLeftBeforeAMapSelectionReportsItAgain() {
        // Four points that differ only in name (P0 to P3) and the field after the coordinates (R0
        // to R3), so a page is identified by name alone.
        val points = (0..3).map { PickupPoint("P$it", 46.5, 2.4, emptyList(), "R$it", 0f, "1 rue A", "Paris", "75001", false) }
        val viewModel = PickupPointsMapViewModel(object : GetPickupPointsUseCase {
            // Ignores location and code, and always succeeds with the four points.
            override suspend fun invoke(location: LatLon, code: DeliveryCode?) = Result.success(points)
        }, MapConfig())
        // Loads the points before anything is composed.
        viewModel.searchPickupPoints(null)
        val reported = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { PickupPointListStateful(viewModel, 0f, { reported += it.name }, {}) }
        idle()
        // Depth-first search for the first view that is a ViewRootForTest, which is the Compose
        // host; touches are sent to it directly.
        fun root(view: View): View? = view.takeIf { it is ViewRootForTest }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        val pager = root(activity.window.decorView)!!

        swipe(pager, -200f)
        // A leftward swipe from page 0 moves to the next page, so P1 must be the latest report.
        assertEquals("P1", reported.last())
        viewModel.selectPickupPoint(points[2])
        idle()
        // Only reports made after the selection has settled are counted; any report caused by the
        // selection itself is excluded.
        val before = reported.size
        swipe(pager, 200f)

        // The rightward swipe must produce exactly one report, P1, and nothing else.
        assertEquals(listOf("P1"), reported.drop(before))
    }
}
