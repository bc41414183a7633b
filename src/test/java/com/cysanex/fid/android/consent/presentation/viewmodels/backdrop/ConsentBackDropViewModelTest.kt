/*
 * Drives ConsentBackDropViewModel with fakes for loading pending consents, saving them and
 * analytics. Every save and tracked event is recorded in lists that the assertions read. Each case
 * builds the model and idles the main looper so its initial load completes. It then calls accept
 * or refuse and waits for the first emitted event through awaitOnMain. The failure flags are read
 * when the fakes run, so they must be set before the model is built or the action called.
 */
package com.cysanex.fid.android.consent.presentation.viewmodels.backdrop

import android.os.Looper
import com.cysanex.fid.android.consent.presentation.analytics.ConsentBackDropAnalytics
import com.cysanex.fid.android.domain.interactors.consent.GetRefusedAndMissingConsentsUseCase
import com.cysanex.fid.android.domain.interactors.consent.UpdateConsentsUseCase
import com.cysanex.fid.android.domain.models.account.ChoiceOptIn
import com.cysanex.fid.android.domain.models.consent.ConsentName
import com.cysanex.fid.android.domain.models.consent.ConsentOptIn
import java.io.IOException
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The consent backdrop: the pending consents it asks for, and the user's answer saved for them.
 */
@OptIn(DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class ConsentBackDropViewModelTest {

    /**
     * Every Params the save fake received, in order; single() in the assertions also proves there
     * was exactly one save.
     */
    private val updates = mutableListOf<UpdateConsentsUseCase.Params>()
    /**
     * Analytics calls as short strings, for example "display true false" for a display event with
     * flags true and false.
     */
    private val tracked = mutableListOf<String>()
    private var updateFails = false
    /**
     * Makes the load fake fail with an IOException; the flag is read on each load.
     */
    private var loadFails = false

    /**
     * The load fake returns three pending consents: personalized advertising, SMS and
     * OPTIN_FID_SMS. The last one is there to show the backdrop does not save it.
     */
    private fun viewModel() = ConsentBackDropViewModel(
        object : GetRefusedAndMissingConsentsUseCase {
            override suspend fun invoke(): Result<List<ConsentOptIn>> =
                if (loadFails) Result.failure(IOException("offline")) else Result.success(
                    listOf(
                        ConsentOptIn(ConsentName.OPTIN_CARREFOUR_PERSONALIZED_ADVERTISING),
                        ConsentOptIn(ConsentName.OPTIN_CARREFOUR_SMS),
                        ConsentOptIn(ConsentName.OPTIN_FID_SMS),
                    )
                )
        },
        object : UpdateConsentsUseCase {
            override suspend fun invoke(param: UpdateConsentsUseCase.Params): Result<Unit> {
                updates += param
                // Records the params before choosing the outcome, so a failed save's payload can
                // still be checked.
                return if (updateFails) Result.failure(IOException("offline")) else Result.success(Unit)
            }
        },
        object : ConsentBackDropAnalytics {
            override fun sendScreenView() { tracked += "screen" }
            override fun sendEventConsentDisplay(DV1Consent: Boolean, DV2Consent: Boolean) { tracked += "display $DV1Consent $DV2Consent" }
            override fun sendEventConsentAccept(notCompletedConsents: List<ConsentName>) { tracked += "accept $notCompletedConsents" }
            override fun sendEventConsentRefuse(notCompletedConsents: List<ConsentName>) { tracked += "refuse $notCompletedConsents" }
            override fun sendEventConsentConfigure() { tracked += "configure" }
        },
    )

    /**
     * Runs the block on the IO dispatcher while pumping the paused main looper every 10 ms, so
     * work the model posts to the main thread can run. It gives up after 10 000 ms.
     */
    private fun <T> awaitOnMain(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        val deadline = System.currentTimeMillis() + 10_000
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        if (!result.isCompleted) {
            // Cancelling stops a stuck coroutine from running on in GlobalScope into later tests.
            result.cancel()
            throw AssertionError("the backdrop did not get there within 10 s")
        }
        // The result is complete here, so runBlocking only unwraps it and rethrows the block's
        // exception if it failed.
        return runBlocking { result.await() }
    }

    @Test
    fun `pending consents are shown and accepting saves them all as accepted`() {
        val model = viewModel()
        // Lets the initial load posted to the main looper finish before the state is read.
        shadowOf(Looper.getMainLooper()).idle()

        // With advertising and SMS pending, the ads content and the merchant service section show;
        // no partner consent is pending, so that content stays hidden.
        assertEquals(ConsentBackDropViewState(displayCarrefourAdsContent = true, displayPartnerAdsContent = false, displayServiceMerchant = true), model.viewState.value)
        // Exactly one analytics call was made: the display event, whose flags match the shown ads
        // content and the hidden partner content.
        assertEquals("display true false", tracked.single())

        model.acceptConsents()
        assertEquals(ConsentBackDropViewModel.Event.Close, awaitOnMain { model.events.first() })
        // Only the backdrop's own consents are saved, not the loyalty ones
        assertEquals(
            listOf(
                ConsentOptIn(ConsentName.OPTIN_CARREFOUR_PERSONALIZED_ADVERTISING, ChoiceOptIn.ACCEPTED, hasBeenUpdated = true),
                ConsentOptIn(ConsentName.OPTIN_CARREFOUR_SMS, ChoiceOptIn.ACCEPTED, hasBeenUpdated = true),
            ),
            updates.single().consentOptIns,
        )
    }

    @Test
    fun `a failed load or save shows an error and the backdrop stays open`() {
        // Set before construction, because the model loads as it is built.
        loadFails = true
        val failedLoad = viewModel()
        assertTrue(awaitOnMain { failedLoad.events.first() } is ConsentBackDropViewModel.Event.ShowError)
        // After a failed load the state keeps all its defaults.
        assertEquals(ConsentBackDropViewState(), failedLoad.viewState.value)

        loadFails = false
        updateFails = true
        val model = viewModel()
        shadowOf(Looper.getMainLooper()).idle()
        // Saving fails this time, yet the payload sent must still carry the refusal.
        model.refuseConsents()
        assertTrue(awaitOnMain { model.events.first() } is ConsentBackDropViewModel.Event.ShowError)
        assertEquals(ChoiceOptIn.REFUSED, updates.single().consentOptIns.first().choice)
    }
}
