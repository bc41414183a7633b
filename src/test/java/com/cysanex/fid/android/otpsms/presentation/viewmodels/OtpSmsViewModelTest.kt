/*
 * Tests OtpSmsViewModel directly, using real use cases and a repository over a mock HTTP server,
 * with the other dependencies as single-answer proxies. Generation runs without any call from the
 * test; its answer emits the first event and sets the masked phone and toggle state. Two
 * validateOtp calls then consume the two remaining answers in order: a refused code changes the
 * password and request states, and an accepted code emits a second event. Events are collected on
 * Dispatchers.Main, which runs on Robolectric's main looper, so they only advance while settle
 * idles it.
 */
package com.cysanex.fid.android.otpsms.presentation.viewmodels

import account.AccountRepository
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffCustomersOtpManagementApi
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.Phone
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus
import com.cysanex.fid.android.otpsms.data.repositories.OtpSmsRepositoryImpl
import com.cysanex.fid.android.otpsms.domain.interactors.GenerateOtpUseCase
import com.cysanex.fid.android.otpsms.domain.interactors.ValidateOtpUseCase
import com.cysanex.fid.android.otpsms.presentation.analytics.OtpSmsAnalytics
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenRefresher
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** One-time code by SMS: a code is sent to the account's phone, a wrong code is shown as such, the right one is handed back. */
@RunWith(RobolectricTestRunner::class)
class OtpSmsViewModelTest {

    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    /**
     * Every call on the proxy, whatever the method, returns answer().
     */
    private inline fun <reified T> proxy(crossinline answer: () -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> answer() } as T

    /** Runs the main looper until the HTTP answer has come back and [done] holds. */
    private fun settle(done: () -> Boolean) {
        // The timeout is 5 s; on timeout the loop simply ends and the following assertion reports
        // the failure.
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    @Test
    fun aCodeIsSentToTheAccountPhoneAndAWrongCodeIsRefusedBeforeTheRightOne() {
        // Answers in call order: generation, a refused validation, then an accepted validation.
        server.enqueue(json("""{"data":{"token":"tok-1","phone_number":"+33600000001"},"metadata":{"self":""}}"""))
        server.enqueue(json("""{"data":{"is_valid":false,"message":"OTP is not valid"},"metadata":{"self":""}}"""))
        server.enqueue(json("""{"data":{"is_valid":true},"metadata":{"self":""}}"""))
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(BffCustomersOtpManagementApi::class.java)
        val repository = OtpSmsRepositoryImpl(api, proxy<TokenRefresher> { Token(idToken = "id-1", accessToken = "access-1") })
        // Every AccountRepository call returns this account, which has one preferred phone.
        val account = proxy<AccountRepository> {
            AccountInfo(listPhone = listOf(Phone(number = "0600000001", preference = true, code = "33")))
        }

        val viewModel = OtpSmsViewModel(
            GenerateOtpUseCase(repository),
            ValidateOtpUseCase(repository),
            account,
            proxy<OtpSmsAnalytics> { null },
            proxy<RemoteLogUseCase> { null },
            BaseAppPreferencesStorage(RuntimeEnvironment.getApplication()),
            SavedStateHandle(),
        )
        // Product2 values collected in arrival order; the collector runs on the main looper.
        val events = mutableListOf<Product2>()
        CoroutineScope(Dispatchers.Main).launch { viewModel.events.collect { events += it } }
        // The first event comes from the generation answer without any call by the test.
        settle { events.size == 1 }

        val generate = server.takeRequest()
        assertEquals("/customers/otp/generate", generate.path)
        // The request carries the account phone in international form: code "33" and "0600000001"
        // give "+33600000001".
        assertTrue(generate.body.readUtf8().contains("+33600000001"))
        assertEquals(PhoneNumberState.Success("+33 6 ** ** ** 01"), viewModel.maskedPhoneState.value)
        assertEquals(OtpToggleState.Enabled.INSTANCE, viewModel.toggleState.value)

        // This consumes the is_valid false answer, which sets InvalidPassword and requestState
        // Error and emits no event.
        viewModel.validateOtp("0000")
        settle { viewModel.passwordState.value == OtpPasswordState.InvalidPassword.INSTANCE }
        assertEquals(OtpPasswordState.InvalidPassword.INSTANCE, viewModel.passwordState.value)
        assertEquals(OtpRequestState.Error.INSTANCE, viewModel.requestState.value)

        viewModel.validateOtp("1234")
        settle { events.size == 2 }
        // Discards the refused validation request, so the next request taken is the accepted one.
        server.takeRequest()
        val validate = server.takeRequest()
        assertEquals("/customers/otp/validate", validate.path)
        // Validation reuses the token "tok-1" from generation.
        assertTrue(validate.body.readUtf8().contains("tok-1"))
        // Only two events: generation success, then Validated holding the accepted code "1234",
        // the token and the phone number from generation.
        assertEquals(
            listOf(
                Product2.OnOtpGeneratedWithSuccess,
                Product2.OnOtpValidated(OtpDomainStatus.Validated("1234", "tok-1", "+33600000001")),
            ),
            events,
        )
    }
}
