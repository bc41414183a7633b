/*
 * Drives ConfigureConsentOptinsViewModel with a load fake returning advertising refused and SMS
 * unspecified, a save fake that records its params, and analytics that records save events.
 * saveConsents takes three nullable answers. The cases check which opt-ins each answer turns into
 * in the single save payload, and that a failed save emits ShowError. awaitOnMain pumps the main
 * looper until the first event arrives, since the model's work is posted there.
 */
package com.cysanex.fid.android.consent.presentation.viewmodels.configure

import android.os.Looper
import com.cysanex.fid.android.consent.presentation.analytics.ConfigureConsentOptinsAnalytics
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
 * The consent configuration: the pending consents it offers, and each choice saved as given.
 */
@OptIn(DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class ConfigureConsentOptinsViewModelTest {

    /**
     * Each Params the save fake received; single() also proves exactly one save.
     */
    private val updates = mutableListOf<UpdateConsentsUseCase.Params>()
    /**
     * Analytics calls as strings, for example "save true null".
     */
    private val tracked = mutableListOf<String>()
    /**
     * Makes the save fake fail with an IOException after it records the params.
     */
    private var updateFails = false

    /**
     * The load fake gives advertising as REFUSED and SMS as NO_SPECIFIED, which sets both
     * availability flags and the refused flag in the state.
     */
    private fun viewModel() = ConfigureConsentOptinsViewModel(
        object : GetRefusedAndMissingConsentsUseCase {
            override suspend fun invoke(): Result<List<ConsentOptIn>> = Result.success(
                listOf(
                    ConsentOptIn(ConsentName.OPTIN_CARREFOUR_PERSONALIZED_ADVERTISING, ChoiceOptIn.REFUSED),
                    ConsentOptIn(ConsentName.OPTIN_CARREFOUR_SMS, ChoiceOptIn.NO_SPECIFIED),
                )
            )
        },
        object : UpdateConsentsUseCase {
            override suspend fun invoke(param: UpdateConsentsUseCase.Params): Result<Unit> {
                updates += param
                return if (updateFails) Result.failure(IOException("offline")) else Result.success(Unit)
            }
        },
        object : ConfigureConsentOptinsAnalytics {
            override fun sendScreenView() { tracked += "screen" }
            override fun sendEventConsentBack() { tracked += "back" }
            override fun sendEventConsentSave(consentCRP: Boolean?, consentPRP: Boolean?) { tracked += "save $consentCRP $consentPRP" }
        },
    )

    /**
     * Runs the block on IO while idling the main looper every 10 ms for at most 10 000 ms, then
     * cancels and fails. Otherwise it returns the completed result or rethrows its error.
     */
    private fun <T> awaitOnMain(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        val deadline = System.currentTimeMillis() + 10_000
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        if (!result.isCompleted) {
            result.cancel()
            throw AssertionError("the configuration did not get there within 10 s")
        }
        return runBlocking { result.await() }
    }

    @Test
    fun `pending consents are offered and each given choice is saved`() {
        val model = viewModel()
        // Lets the initial load posted to the main looper finish before the state is read.
        shadowOf(Looper.getMainLooper()).idle()

        // Advertising and SMS are pending, so both options are offered, and advertising's REFUSED
        // choice sets its refused flag; everything else keeps its default.
        assertEquals(
            ConfigureConsentOptinsViewState(
                isPersonalizedAdsOptinAvailable = true,
                isServiceMerchantOptinAvailable = true,
                isPersonalizedAdsOptinRefused = true,
            ),
            model.viewState.value,
        )

        // Ads accepted, partner left unanswered, merchant service refused.
        model.saveConsents(personalizedAdsOptinGranted = true, partnerPersonalizedAdsOptinGranted = null, serviceMerchantOptinGranted = false)
        assertEquals(ConfigureConsentOptinsEvent.CloseScreen, awaitOnMain { model.events.first() })
        // Ads true becomes one ACCEPTED opt-in. The merchant false becomes two REFUSED opt-ins,
        // email and SMS, although email was never pending. The null partner answer adds nothing,
        // which gives three entries in this order.
        assertEquals(
            listOf(
                ConsentOptIn(ConsentName.OPTIN_CARREFOUR_PERSONALIZED_ADVERTISING, ChoiceOptIn.ACCEPTED, hasBeenUpdated = true),
                ConsentOptIn(ConsentName.OPTIN_CARREFOUR_EMAIL, ChoiceOptIn.REFUSED, hasBeenUpdated = true),
                ConsentOptIn(ConsentName.OPTIN_CARREFOUR_SMS, ChoiceOptIn.REFUSED, hasBeenUpdated = true),
            ),
            updates.single().consentOptIns,
        )
        // The save event carries only the ads and partner answers, here true and null, and no
        // screen view is tracked by the model.
        assertEquals(listOf("save true null"), tracked)
    }

    @Test
    fun `a failed save shows an error and the screen stays open`() {
        updateFails = true
        val model = viewModel()
        shadowOf(Looper.getMainLooper()).idle()

        // Ads and partner refused, merchant service unanswered.
        model.saveConsents(personalizedAdsOptinGranted = false, partnerPersonalizedAdsOptinGranted = false, serviceMerchantOptinGranted = null)

        assertTrue(awaitOnMain { model.events.first() } is ConfigureConsentOptinsEvent.ShowError)
        // Two opt-ins for the two non-null answers; the null merchant answer adds none, as in the
        // first case.
        assertEquals(2, updates.single().consentOptIns.size)
    }
}
