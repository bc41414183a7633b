/*
 * Drives the secret code view model through real use cases and repositories against a
 * MockWebServer whose dispatcher answers by path. The IAM access_token call gets a chosen status,
 * channels get a fixed list, OTP validation gets a fixed body, and any other path gets "ok". Every
 * request is recorded so the tests can inspect the form and JSON bodies. Event flows are collected
 * in the view model's own scope, and await pumps the main looper until a value shows up. One test
 * covers code validation and the refusal error; the other walks channel listing, OTP generation
 * and validation, and then the new code update.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffMidFidApiService
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardUseCase
import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.UserCards
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyCardNumber
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.loyalty.data.headers.LoyaltyHeaders
import com.cysanex.fid.android.loyalty.data.repositories.LoyaltyAuthRepositoryImpl
import com.cysanex.fid.android.loyalty.data.repositories.LoyaltyRepositoryImpl
import com.cysanex.fid.android.loyalty.data.services.IamAuthLoyaltyApiService
import com.cysanex.fid.android.loyalty.data.services.MidFidApiService
import com.cysanex.fid.android.loyalty.domain.interactors.AttachLoyaltyCardWithSecretCodeUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.ClearLoyaltyUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.DetachLoyaltyCardUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.GenerateOtpFidUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.GetUserChannelsUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.LoyaltyAuthenticationUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.UpdateSecretCodeUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.ValidateOtpUseCase
import com.cysanex.fid.android.loyalty.presentation.analytics.OtpAnalytics
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import java.lang.reflect.Proxy
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The loyalty card's secret code: checked against the IAM, and reset through a one-time code. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyCodeVerificationViewModelTest {

    /**
     * Requests from every view model built in one test go into the same list, so a check on it
     * only sees calls made so far.
     */
    private val server = MockWebServer()
    private val requests = mutableListOf<RecordedRequest>()

    @After
    fun stopServer() = server.shutdown()

    /**
     * authCode sets only the access_token status. The token body is returned even with an error
     * status.
     */
    private fun viewModel(authCode: Int): LoyaltyCodeVerificationViewModel {
        // Assigning the dispatcher again, as the first test does, redirects every later request on
        // the shared server to the new authCode.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // dispatch runs on the server's threads while the test thread reads the list.
                synchronized(requests) { requests += request }
                val path = request.path.orEmpty()
                // Paths are matched by substring in this order, and the first match wins.
                return when {
                    path.contains("access_token") -> MockResponse().setResponseCode(authCode)
                        .setBody("""{"id_token":"loyalty-id","access_token":"loyalty-access"}""")
                    path.contains("/channels") -> MockResponse().setBody(
                        """[{"media_key":"m1","media_value":"j***@mail.fr","media_type":"E-mail"},
                        {"media_key":"s1","media_value":"06****12","media_type":"SMS"}]"""
                    )
                    // This body is what the update later sends as current_secret_code, which links
                    // OTP validation to the code change.
                    path.contains("/otp/validation") -> MockResponse().setBody("otp-ok")
                    else -> MockResponse().setBody("ok")
                }
            }
        }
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
        // The Gson Retrofit instance serves both the MidFid service and the IAM authentication
        // service.
        val gson = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        val repository = LoyaltyRepositoryImpl(
            gson.create(MidFidApiService::class.java),
            Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
                .build().create(BffMidFidApiService::class.java),
            object : TokenProvider {
                override suspend fun getToken(): Token? = Token(idToken = "id-1", accessToken = "access-1")
            },
            headers,
            object : GetActiveLoyaltyCardNumberUseCase {
                override suspend fun invoke(): Result<LoyaltyCardNumber> = Result.success(LoyaltyCardNumber("9130000001"))
            },
            LoyaltyPreferencesStorage(context),
        )
        // Every analytics call is answered with null.
        val analytics = Proxy.newProxyInstance(OtpAnalytics::class.java.classLoader, arrayOf(OtpAnalytics::class.java)) { _, _, _ -> null } as OtpAnalytics
        return LoyaltyCodeVerificationViewModel(
            LoyaltyAuthenticationUseCase(LoyaltyAuthRepositoryImpl(gson.create(IamAuthLoyaltyApiService::class.java), headers)),
            GetUserChannelsUseCase(repository),
            GenerateOtpFidUseCase(repository),
            ValidateOtpUseCase(repository),
            UpdateSecretCodeUseCase(repository),
            object : GetUserInfoUseCase {
                // Account info and active card lookups always fail in these tests.
                override suspend fun invoke(params: GetAccountInfoUseCase.Request): Result<AccountInfo> = Result.failure(IllegalStateException("no account"))
            },
            ClearLoyaltyUseCase(LoyaltyPreferencesStorage(context)),
            DetachLoyaltyCardUseCase(repository),
            AttachLoyaltyCardWithSecretCodeUseCase(repository),
            object : GetActiveLoyaltyCardUseCase {
                override suspend fun invoke(): Result<UserCards> = Result.failure(IllegalStateException("no card"))
            },
            SavedStateHandle(mapOf("loyaltyCardNumber" to "9130000001")),
            analytics,
        )
    }

    /**
     * Idles the main looper, then returns the first non-null value from read. It polls every 20 ms
     * for up to 10 s and throws AssertionError on timeout, so a missing event fails the test
     * instead of leaving it hanging.
     */
    private fun <T> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * The collector runs in viewModelScope on the main thread, which the looper idling drives, so
     * the list is written and read on the same thread. The tests start it before triggering each
     * action.
     */
    private fun <T> LoyaltyCodeVerificationViewModel.collect(flow: kotlinx.coroutines.flow.Flow<T>): MutableList<T> {
        val events = mutableListOf<T>()
        viewModelScope.launch { flow.collect { events += it } }
        return events
    }

    @Test
    fun theSecretCodeIsCheckedWithTheCardAndARefusalShowsTheServiceError() {
        val accepted = viewModel(200)
        val events = accepted.collect(accepted.secretCodeEvents)
        accepted.onValidateCode("1234")

        // The validated event carries the code that was typed in.
        assertEquals(SecretCodeEvent.SecretCodeValidated("1234"), await { events.firstOrNull() })
        // single holds because the refused view model is only created after this check.
        val body = requests.single { it.path.orEmpty().contains("access_token") }.body.readUtf8()
        // The form body holds the card number from saved state and the typed code. The body is
        // used as the failure message.
        assertTrue(body, body.contains("card_number=9130000001") && body.contains("secret_code=1234"))
        // The checking flag is cleared once the result arrives.
        assertFalse(accepted.secretCodeState.value.isChecking)

        // Builds a second view model on the same server, and the new dispatcher now answers
        // access_token with 500.
        val refused = viewModel(500)
        val refusedEvents = refused.collect(refused.secretCodeEvents)
        refused.onValidateCode("0000")

        // A 500 from the IAM surfaces as a service error, and checking is cleared afterwards.
        assertEquals(SecretCodeEvent.ServiceError, await { refusedEvents.firstOrNull() })
        assertFalse(refused.secretCodeState.value.isChecking)
    }

    @Test
    fun aForgottenCodeIsResetThroughTheOneTimeCodeSentToTheChosenChannel() {
        val vm = viewModel(200)
        val selectEvents = vm.collect(vm.otpMethodSelectEvents)
        val validationEvents = vm.collect(vm.otpValidationEvents)
        val newCodeEvents = vm.collect(vm.newCodeEvents)

        vm.initOtpChannels()
        // Waits until the channel state turns to Success, then takes its list.
        val channels = await { (vm.otpMethodSelectState.value as? OtpMethodSelectState.Success)?.otpMethodList }
        // media_key becomes the channel id, and the E-mail and SMS types become MAIL and SMS, kept
        // in server order.
        assertEquals(listOf(OtpMethodType.MAIL to "m1", OtpMethodType.SMS to "s1"), channels.map { it.channelType to it.channelId })

        // Picks the SMS channel by its key, along with its masked value.
        vm.selectOtpChannel("s1", "06****12")
        assertTrue(await { selectEvents.firstOrNull() } is OtpMethodSelectEvent.OtpGenerated)
        // The generation request carries the chosen channel id as a query parameter.
        assertTrue(requests.any { it.path.orEmpty().contains("/otp?channel_id=s1") })

        vm.onValidateOtp("123456")
        // Any reply to /otp/validation is answered with otp-ok, so this code is accepted.
        assertTrue(await { validationEvents.firstOrNull() } is OtpValidationEvent.OtpValidated)

        vm.updateSecretCode("4321")
        // The success event reports the new code and no card attachment.
        assertEquals(NewSecretCodeEvent.NewCodeSuccess(shouldAttachNewCard = false, secretCode = "4321"), await { newCodeEvents.firstOrNull() })
        // single holds because the secret code update is the only PUT in this flow.
        val update = requests.single { it.method == "PUT" }.body.readUtf8()
        // The current code sent is the value returned by OTP validation, and the new code is the
        // one the user entered.
        assertTrue(update, update.contains("\"current_secret_code\":\"otp-ok\"") && update.contains("\"new_secret_code\":\"4321\""))
        // The new code signs the card in again.
        assertTrue(requests.last().body.readUtf8().contains("secret_code=4321"))
    }
}
