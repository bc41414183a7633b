/*
 * Builds AttachCardViewModel over a real MemberCardRepositoryImpl on a MockWebServer and a real
 * CheckValidatedOtpUseCase. That use case is fed by an account stub with one preferred phone and
 * an OTP stub answering with otpStatus; the scanner and analytics do nothing. The view model's
 * events and navEvents are gathered into one list. submit runs the main looper until something
 * arrives or the state shows a submit error. The tests map member account statuses, HTTP failures
 * and OTP statuses to the event or navigation the screen receives.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.attach

import android.os.Looper
import com.cysanex.fid.android.domain.interactors.scan.ExtractScannedDataUseCase
import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.Phone
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus
import com.cysanex.fid.android.loyalty.data.headers.LoyaltyHeaders
import com.cysanex.fid.android.loyalty.data.repositories.MemberCardRepositoryImpl
import com.cysanex.fid.android.loyalty.data.services.ApiMemberCardService
import com.cysanex.fid.android.loyalty.domain.interactors.GetMemberCardUseCase
import com.cysanex.fid.android.loyalty.presentation.analytics.AttachCardAnalytics
import com.cysanex.fid.android.otpsms.domain.interactors.CheckValidatedOtpUseCase
import com.cysanex.fid.android.otpsms.domain.models.OtpUseCase
import com.cysanex.fid.android.otpsms.domain.repositories.OtpRepository
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Attaching a card: its number checked by the member card API, then the holder's phone code decides the next step. */
@RunWith(RobolectricTestRunner::class)
class AttachCardViewModelTest {

    private val server = MockWebServer()
    /**
     * The 13 digits printed on a club card. The view model sends them prefixed with 913572, giving
     * the 19-digit fidCard seen in the request header.
     */
    private val printedFid = "0000586353389"
    private val fidCard = "913572$printedFid"
    /**
     * A pass card typed as its last 16 digits goes out with 103 in front, 19 digits in all.
     */
    private val passCard = "1031234567890123456"
    /**
     * A var read on every OTP check, so a test can switch the phone to NotFound between
     * submissions.
     */
    private var otpStatus: OtpDomainStatus = OtpDomainStatus.Validated("1234", "token-1", "+33600000001")
    /**
     * Filled by both collectors; submit clears it before each submission so it returns only that
     * submission's output.
     */
    private val received = mutableListOf<Any>()

    @After
    fun stopServer() = server.shutdown()

    private fun viewModel(): AttachCardViewModel {
        val context = RuntimeEnvironment.getApplication()
        val environment = AppEnvironment(context, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
        val headers = LoyaltyHeaders(
            AuthHeadersBuilder(BaseAppPreferencesStorage(context), environment, ApplicationBuildInfo(context), object : AuthHeadersRepository {
                override fun getAccessToken() = "access-1"
                override fun getIdToken() = "id-1"
                override fun getUidIam() = "uid-1"
            }),
        )
        val repository = MemberCardRepositoryImpl(
            Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
                .create(ApiMemberCardService::class.java),
            headers,
        )
        val account = object : GetUserInfoUseCase {
            override suspend fun invoke(params: GetAccountInfoUseCase.Request) =
                Result.success(AccountInfo(listPhone = listOf(Phone(number = "0600000001", preference = true, code = "0033"))))
        }
        val otp = object : OtpRepository {
            override suspend fun checkOtpValidity(phone: String) = Result.success(otpStatus)
            // These OTP calls throw if reached, so a passing test shows the attach flow used only
            // checkOtpValidity.
            override suspend fun checkPhoneExists(phone: String) = error("not used")
            override suspend fun validateOtp(otpCode: String, otpToken: String) = error("not used")
            override suspend fun generateOtp(oldPhoneNumber: String?, phoneNumber: String) = error("not used")
        }
        val scanner = object : ExtractScannedDataUseCase {
            // Likewise for the scanner, which no test uses.
            override suspend fun invoke(param: ExtractScannedDataUseCase.Params) = error("not used")
        }
        val analytics = object : AttachCardAnalytics {
            override fun sendAttachScreenView(isCartePass: Boolean) = Unit
            override fun sendEventValidateClick(isCartePass: Boolean) = Unit
            override fun sendEventScanClick() = Unit
            override fun sendEventError(isCartePass: Boolean, errorType: String) = Unit
            override fun sendCardNotActivatedScreenView(isCartePass: Boolean) = Unit
            override fun sendScanScreenView(isCartePass: Boolean) = Unit
        }
        return AttachCardViewModel(GetMemberCardUseCase(repository), CheckValidatedOtpUseCase(account, otp), scanner, analytics).also {
            // Collectors on Dispatchers.Main run on Robolectric's main looper, so they only take
            // events when submit idles that looper.
            val scope = CoroutineScope(Dispatchers.Main)
            scope.launch { it.events.collect { event -> received += event } }
            scope.launch { it.navEvents.collect { event -> received += event } }
        }
    }

    /**
     * A member card reply with the account status and the single card number it lists.
     */
    private fun member(status: String, card: String) =
        MockResponse().setBody("""{"num_compte":"A1","statut_compte":"$status","cards":[{"numCarte":"$card"}]}""")

    /** Submits [number] and gives back the events and navigation the screen received. */
    private fun AttachCardViewModel.submit(number: String, isPassCard: Boolean): List<Any> {
        received.clear()
        updateCardNumber(number, isPassCard)
        submitCard(isPassCard)
        // Up to 50 rounds of 20 ms, about one second. Each round runs pending main looper work and
        // returns as soon as an event is in or the state marks a submit error. The sleep leaves
        // time for the reply, which arrives on OkHttp's own threads.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (received.isNotEmpty() || viewState.value.isSubmitError) return received.toList()
            Thread.sleep(20)
        }
        // On timeout, returns whatever arrived, often nothing, so the caller's assertion shows
        // what was missing.
        return received.toList()
    }

    @Test
    fun anActiveClubCardWithAValidatedPhoneCodeGoesOnToTheCardValidation() {
        // An ACTIVE club card, checked with the default Validated otpStatus.
        server.enqueue(member("ACTIVE", fidCard))
        val viewModel = viewModel()

        val received = viewModel.submit(printedFid, isPassCard = false)

        // The navigation carries the full 19-digit number plus the code and token from the
        // Validated status.
        assertEquals(
            listOf(AttachCardNavEvent.NavigateToLoyaltyValidation(fidCard, "1234", "token-1", OtpUseCase.PERSONAL_DATA)),
            received,
        )
        // Waits at most one second; a null here means no request was made, and the !! then fails
        // the test.
        val request = server.takeRequest(1, TimeUnit.SECONDS)!!
        assertEquals("/retail/v2/mof/account_card_management/loyalty_cards/my/cards", request.path)
        assertEquals(fidCard, request.getHeader("loyalty-card-id"))
        // Loading is cleared once the answer is handled.
        assertFalse(viewModel.viewState.value.isSubmitLoading)
    }

    @Test
    fun aRefusedCardStopsTheAttachAndAPhoneWithoutCodeIsValidatedFirst() {
        // Five responses for five submissions, consumed in this order.
        server.enqueue(member("TEMPORARY", fidCard))
        server.enqueue(member("CLOSED", passCard))
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"error_code":"b0003"}"""))
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        server.enqueue(member("ACTIVE", fidCard))
        val viewModel = viewModel()

        // A TEMPORARY account on a club card gives ActiveFidCardError.
        assertEquals(listOf(AttachCardEvent.ActiveFidCardError.INSTANCE), viewModel.submit(printedFid, isPassCard = false))
        // A CLOSED account on a pass card gives InactivePassCardError.
        assertEquals(listOf(AttachCardEvent.InactivePassCardError.INSTANCE), viewModel.submit("1234567890123456", isPassCard = true))
        // The second recorded request is the pass card submission; its header shows 103 added in
        // front of the 16 typed digits.
        assertEquals(passCard, server.run { takeRequest(); takeRequest() }.getHeader("loyalty-card-id"))
        // A 404 carrying error code b0003 sends no event, so submit stops on the error flag
        // instead.
        assertEquals(emptyList<Any>(), viewModel.submit(printedFid, isPassCard = false))
        assertTrue(viewModel.viewState.value.isSubmitError)
        // A connection dropped before any reply gives NetworkError.
        assertEquals(listOf(AttachCardEvent.NetworkError.INSTANCE), viewModel.submit(printedFid, isPassCard = false))
        // The same ACTIVE card is queued next, but the phone now has no validated code, so the
        // flow goes to phone validation instead of card validation.
        otpStatus = OtpDomainStatus.NotFound
        assertEquals(listOf(AttachCardNavEvent.NavigateToPhoneValidation), viewModel.submit(printedFid, isPassCard = false))
    }
}
