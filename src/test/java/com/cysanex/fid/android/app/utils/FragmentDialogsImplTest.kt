/*
 * Drives the fragment dialogs from OneAppModule.provideFragmentDialogs under Robolectric. Each
 * test hosts a plain Fragment in a started AppCompatActivity and calls the dialogs API on it. It
 * then drains the main looper so queued fragment transactions and button clicks run. Last, it
 * checks the child fragment manager or the latest dialog shown.
 */
package com.cysanex.fid.android.app.utils

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.cysanex.fid.android.core.di.module.OneAppModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.CancellationException

/** The FragmentDialogs the app module provides to the screens (CatalogsFragment, the mixing sheet...). */
@RunWith(RobolectricTestRunner::class)
class FragmentDialogsImplTest {

    /**
     * setup() takes the activity up to the resumed state. commitNow attaches the fragment before
     * this returns, so its childFragmentManager can be used at once.
     */
    private fun startedFragment(): Fragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun aDialogShownUnderATagIsDismissedWhenTheScreenComesBack() {
        val fragment = startedFragment()
        val dialogs = OneAppModule.provideFragmentDialogs()

        dialogs.showDialog(fragment, "http://localhost:8080/catalogue")
        // The transaction showDialog starts may be queued on the main looper; idling runs it, so
        // the tag lookup below finds the DialogFragment.
        shadowOf(Looper.getMainLooper()).idle()
        val shown = fragment.childFragmentManager.findFragmentByTag("http://localhost:8080/catalogue")
        assertTrue((shown as DialogFragment).dialog!!.isShowing)

        // After dismissal the looper is idled again before the lookup. A null result shows the
        // DialogFragment was removed from the child fragment manager, not only hidden.
        dialogs.dismissDialog(fragment)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(fragment.childFragmentManager.findFragmentByTag("http://localhost:8080/catalogue"))
    }

    @Test
    fun theErrorDialogsDismissButtonCallsBack() {
        val fragment = startedFragment()
        val dismissed = mutableListOf<Throwable>()

        // Every Throwable passed to the callback is collected, so single() below also proves the
        // callback ran exactly once.
        OneAppModule.provideFragmentDialogs().showDialogWithError(fragment, "Close") { dismissed += it }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Close", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Pressing the positive button reaches the callback as a CancellationException.
        assertTrue(dismissed.single() is CancellationException)
    }
}
