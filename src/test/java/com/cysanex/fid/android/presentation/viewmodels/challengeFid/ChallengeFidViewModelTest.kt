/*
 * Stores a loyalty card number, builds ChallengeFidViewModel on that storage and sends Show. It
 * then polls the main looper for up to five seconds until cardNumber is set, and expects the
 * stored number.
 */
package com.cysanex.fid.android.presentation.viewmodels.challengeFid

import android.os.Looper
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The loyalty challenge: the screen is opened with the stored loyalty card's number. */
@RunWith(RobolectricTestRunner::class)
class ChallengeFidViewModelTest {

    @Test
    fun showLoadsTheStoredLoyaltyCardNumber() {
        val storage = LoyaltyPreferencesStorage(RuntimeEnvironment.getApplication())
        // The setter suspends, so runBlocking finishes the write before the view model is created.
        runBlocking { storage.setLoyaltyCardNumber("9130000001") }
        val viewModel = ChallengeFidViewModel(storage)

        viewModel.sendIntent(ChallengeFidContract.Intent.Show)

        val end = System.currentTimeMillis() + 5_000
        // The loop just stops at the deadline; a number still null then fails the assertion.
        while (viewModel.currentState.cardNumber == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("9130000001", viewModel.currentState.cardNumber)
    }
}
