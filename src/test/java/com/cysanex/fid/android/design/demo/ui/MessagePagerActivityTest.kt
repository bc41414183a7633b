/*
 * A Robolectric test that starting MessagePagerActivity leaves a fragment tagged
 * MessagePagerFragment whose view is attached to the window.
 */
package com.cysanex.fid.android.design.demo.ui

import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessagePagerActivityTest {

    @Test
    fun firstStartShowsTheMessagePager() {
        val controller = Robolectric.buildActivity(MessagePagerActivity::class.java).setup()
        // Idling the main looper runs the posted work before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = controller.get().supportFragmentManager.findFragmentByTag("MessagePagerFragment")
        val attached = fragment?.view?.isAttachedToWindow == true
        // The attachment is read before the teardown and asserted after it, so the activity is
        // destroyed even when the check fails.
        controller.pause().stop().destroy()
        assertTrue(attached)
    }
}
