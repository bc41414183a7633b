/*
 * Checks that a coroutine launched in a view's scope resumes on the main thread after switching to
 * the IO dispatcher. It does this by recording the thread that runs the code once withContext
 * returns.
 */
package com.cysanex.fid.android.design.components.extension

import android.os.Looper
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class ViewCoroutineExtensionsKtTest {

    @Test
    fun viewScopeComesBackToTheMainThreadAfterABackgroundStep() {
        val view = View(RuntimeEnvironment.getApplication())
        val thread = AtomicReference<Thread>()
        view.getOrCreateViewScope().launch {
            // The empty IO step forces a hop off the main thread and back again.
            withContext(Dispatchers.IO) {}
            thread.set(Thread.currentThread())
        }
        // Polls for up to ten seconds: the IO step finishes on another thread, and the resumption
        // is posted to the main looper, which Robolectric runs here only when idle() is called.
        val end = System.currentTimeMillis() + 10_000
        while (thread.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(Looper.getMainLooper().thread, thread.get())
    }
}
