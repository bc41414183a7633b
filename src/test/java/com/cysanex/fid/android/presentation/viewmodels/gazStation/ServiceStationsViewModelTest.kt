/*
 * Checks the stations' access limit by storing a launch count and a start date, then reading the
 * view model's limit flag after handleCountLimit. Each check builds a new view model over the same
 * storage and polls for up to five seconds for the flag, returning null if it never arrives.
 */
package com.cysanex.fid.android.presentation.viewmodels.gazStation

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.cysanex.fid.android.core.datastore.AppPreferencesStorage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The service stations' access limit: more than two launches within three minutes of the start date give access. */
@RunWith(RobolectricTestRunner::class)
class ServiceStationsViewModelTest {

    private val storage = AppPreferencesStorage(RuntimeEnvironment.getApplication())

    private fun limitReachedAfterCheck(): Boolean? {
        val viewModel = ServiceStationsViewModel(storage)
        viewModel.handleCountLimit()
        val deadline = System.currentTimeMillis() + 5_000
        while (viewModel.getLimitReached().value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.getLimitReached().value
    }

    @Test
    fun accessHoldsWithinThreeMinutesAndEndsAfterThemWithTheCountReset() {
        runBlocking {
            // Three launches started just now: access holds, so the limit is not reached.
            storage.saveStationsLaunchCount(3)
            storage.saveStationsStartDate(System.currentTimeMillis())
        }
        assertEquals(false, limitReachedAfterCheck())

        // Moves the start date ten minutes back, past the three-minute window: the limit is
        // reached and the count is stored back as 0.
        runBlocking { storage.saveStationsStartDate(System.currentTimeMillis() - 10 * 60_000L) }
        assertEquals(true, limitReachedAfterCheck())
        assertEquals(0, runBlocking { storage.getAppPreferences().stationsLaunchCount })
    }

    @Test
    fun twoLaunchesOrFewerReachTheLimitAtOnce() {
        runBlocking {
            // Two launches are not enough for access.
            storage.saveStationsLaunchCount(2)
            storage.saveStationsStartDate(System.currentTimeMillis())
        }
        assertEquals(true, limitReachedAfterCheck())
    }
}
