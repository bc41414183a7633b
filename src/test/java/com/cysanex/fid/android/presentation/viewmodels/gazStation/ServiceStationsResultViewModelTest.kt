/*
 * Drives the fuel ticket view model over a fake station repository and a fake login, with real
 * preference stores on the test application. The repository fake records the loyalty card number
 * of each ticket it is asked to send and returns the answer the test gives. post calls
 * postTicketCard, then lets the main looper run for a fixed time. Tests set the card number before
 * building the view model, then read the results, the error live data and the stored launch count.
 */
package com.cysanex.fid.android.presentation.viewmodels.gazStation

import android.os.Looper
import com.cysanex.fid.android.account.data.entities.AuthStateResponse
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.core.datastore.AppPreferencesStorage
import com.cysanex.fid.android.data.entities.CurrentCampaignsResponse
import com.cysanex.fid.android.data.entities.ServiceStationsTicketCardResponse
import com.cysanex.fid.android.domain.interactors.gazStation.PostTicketCardUseCase
import com.cysanex.fid.android.domain.repositories.GazStationRepository
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.presentation.models.ServiceStationModel
import com.cysanex.fid.android.shared.io.GazStationLimitExceedThrowable
import com.cysanex.fid.android.shared.io.GazStationPostTicketThrowable
import com.cysanex.fid.android.shared.io.GazStationResponseThrowable
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A fuel ticket posted from the service stations' screen: the server's answer, and the wait after three failures in a row. */
@RunWith(RobolectricTestRunner::class)
class ServiceStationsResultViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    private val appPreferences = AppPreferencesStorage(context)
    private val loyaltyPreferences = LoyaltyPreferencesStorage(context)
    private val sent = mutableListOf<String>()

    /**
     * The same answer is returned for every send, so repeated posts in one test all get the same
     * result. signedIn decides whether the login fake has a user.
     */
    private fun viewModel(answer: Result<ServiceStationsTicketCardResponse?>, signedIn: Boolean = true) =
        ServiceStationsResultViewModel(
            PostTicketCardUseCase(object : GazStationRepository {
                // Members the view model must not reach throw, which fails the test if they are
                // called.
                override suspend fun fetchCurrentCampaigns(): Result<CurrentCampaignsResponse?> = error("not called")
                override suspend fun sendTicketCard(photoDateTaken: String, pictureFile: File, loyaltyCardNumber: String) =
                    answer.also { sent += loyaltyCardNumber }
            }),
            object : LoginRepository {
                override suspend fun loginWithoutOtp(login: String, password: String): Result<AuthStateResponse> = error("not called")
                override suspend fun refreshToken(): Result<Boolean> = error("not called")
                override val accessToken = ""
                override val idTokenAsBearer: String? = null
                override val uidIam = ""
                override val uidLocal = ""
                override suspend fun revokeToken(): Result<Unit> = error("not called")
                override fun clearCachedLoginInfo() = Unit
                override val user = if (signedIn) AuthStateResponse(accessToken = "a", idToken = "i", uidIam = "u") else null
            },
            loyaltyPreferences,
            appPreferences,
        )

    /**
     * Waits about one second in total: fifty rounds of running the main looper and sleeping 20 ms,
     * for posts whose work may finish off the main thread.
     */
    private fun idle() {
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    private fun post(viewModel: ServiceStationsResultViewModel) {
        // runBlocking waits only for the suspend call itself; anything it starts elsewhere is left
        // to idle.
        runBlocking { viewModel.postTicketCard(File("ticket.jpg").absolutePath) }
        idle()
    }

    @Test
    fun aPostedTicketGivesTheServersAnswerForTheCardInUse() {
        runBlocking { loyaltyPreferences.setLoyaltyCardNumber("913") }
        val viewModel = viewModel(Result.success(ServiceStationsTicketCardResponse(moreInformation = "10 points")))

        post(viewModel)

        assertEquals(listOf("913"), sent)
        assertEquals(ServiceStationModel(false, true, "10 points"), viewModel.getResults().value)
        // A successful send leaves the stored launch count at 0.
        assertEquals(0, runBlocking { appPreferences.getAppPreferences().stationsLaunchCount })
    }

    @Test
    fun theThirdFailureInARowStartsTheWait() {
        runBlocking {
            loyaltyPreferences.setLoyaltyCardNumber("913")
            // The count starts at 0, so the third failure is the third in a row.
            appPreferences.saveStationsLaunchCount(0)
        }
        val viewModel = viewModel(Result.failure(GazStationResponseThrowable("CSC_KO_01", "refused")))

        post(viewModel)
        // The first failure surfaces as a post ticket error whose message is the server's text,
        // taken from the second constructor argument.
        assertEquals("refused", (viewModel.mutableViewModelError.value as GazStationPostTicketThrowable).message)
        post(viewModel)
        post(viewModel)

        assertTrue(viewModel.mutableViewModelError.value is GazStationLimitExceedThrowable)
        // After the third failure, both the error and the stored limit report the wait.
        assertTrue(runBlocking { viewModel.isCountLimitExceeded() })
    }

    @Test
    fun aSignedOutUserIsAskedToSignInAndNothingIsSent() {
        runBlocking { loyaltyPreferences.setLoyaltyCardNumber("913") }
        val viewModel = viewModel(Result.success(null), signedIn = false)

        post(viewModel)

        assertTrue(viewModel.mutableViewModelError.value is RequireSignInThrowable)
        // When signed out, the repository is never asked, so no card number is recorded.
        assertEquals(emptyList<String>(), sent)
    }
}
