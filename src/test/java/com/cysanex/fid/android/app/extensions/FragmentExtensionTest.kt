/*
 * Runs AppFragmentUtil and the setOnBackdropDismissCallback extension on a Fragment attached to a
 * resumed FragmentActivity. The tests check how a failed PDF launch and two fragment results under
 * one key reach their callbacks.
 */
package com.cysanex.fid.android.app.extensions

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.cysanex.fid.android.app.utils.AppFragmentUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The fragment helpers that the shared screens reach through FragmentUtil. */
@RunWith(RobolectricTestRunner::class)
class FragmentExtensionTest {

    private fun startedFragment(): Pair<FragmentActivity, Fragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // commitNow attaches the fragment synchronously, so its managers are ready when the
        // helpers run.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    @Test
    fun aPdfNoAppCanOpenReachesTheCallerThroughOnError() {
        val (activity, fragment) = startedFragment()
        // With activity checking on, startActivity throws ActivityNotFoundException when nothing
        // resolves, and no app that opens the PDF is installed.
        shadowOf(activity.application).checkActivities(true)
        val errors = mutableListOf<Throwable>()

        AppFragmentUtil().startIntentPdf(fragment, "http://localhost:8080/cgv.pdf") { errors += it }

        // The error reaches onError exactly once instead of being thrown to the caller.
        assertEquals(1, errors.size)
        assertTrue(errors.single() is android.content.ActivityNotFoundException)
    }

    @Test
    fun theBackdropDismissCallbackRunsForTheNextDismissalOnly() {
        val (activity, fragment) = startedFragment()
        val received = mutableListOf<String?>()
        fragment.setOnBackdropDismissCallback { received += it.getString("offer") }

        val manager = activity.supportFragmentManager
        manager.setFragmentResult("BackdropOnDismiss", Bundle().apply { putString("offer", "first") })
        manager.setFragmentResult("BackdropOnDismiss", Bundle().apply { putString("offer", "second") })
        shadowOf(android.os.Looper.getMainLooper()).idle()

        // Only the first result reaches the callback; the second one, set under the same key, is
        // not delivered to it.
        assertEquals(listOf("first"), received)
    }
}
