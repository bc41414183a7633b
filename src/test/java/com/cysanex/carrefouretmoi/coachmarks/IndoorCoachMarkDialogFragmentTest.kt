/*
 * Shows the coach mark dialog on a bare activity and checks that it is visible. It then pauses,
 * saves state and stops the activity, lets 12 seconds of main-looper time pass while it is
 * stopped, and resumes it. Finally it checks that the fragment manager no longer holds the dialog
 * under its class's simple name.
 */
package com.cysanex.carrefouretmoi.coachmarks

import android.os.Bundle
import android.os.Looper
import android.support.v4.app.FragmentActivity
import com.cysanex.fid.android.R
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class IndoorCoachMarkDialogFragmentTest {

    @Test
    fun theCoachMarkClosesByItselfWhileTheAppIsInTheBackground() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fm = controller.get().supportFragmentManager
        val coachMark = IndoorCoachMarkDialogFragment.newInstance(R.layout.coach_mark_catalog)
        coachMark.showWithAnim(fm)
        // Runs the queued main-thread work so the show transaction has committed before isVisible
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(coachMark.isVisible)

        // the app goes to the background before the 12 s are up
        controller.pause().saveInstanceState(Bundle()).stop()
        // Advancing the looper clock runs every task posted with a delay up to 12 seconds, all
        // while the activity is stopped.
        shadowOf(Looper.getMainLooper()).idleFor(12, TimeUnit.SECONDS)

        controller.start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(fm.findFragmentByTag(IndoorCoachMarkDialogFragment::class.java.simpleName))
        controller.pause().stop().destroy()
    }
}
