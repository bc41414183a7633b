/*
 * Runs the payment method view model against a local HTTP server. A real Retrofit payment service
 * feeds the data source, the repository and the token use case. The buyer's name and customer
 * reference come from fixed in-memory use cases. Each check builds a fresh view model, sends Init
 * and pumps the Robolectric main looper until a non-empty state arrives. It then compares that
 * state, and the request the server recorded, with what is expected.
 */
package com.cysanex.fid.android.checkout.presentation.viewmodels

import android.os.Looper
import com.cysanex.fid.android.checkout.data.api.datasources.PaymentDataSource
import com.cysanex.fid.android.checkout.data.api.services.PaymentService
import com.cysanex.fid.android.checkout.domain.interactors.GetPspTokenUseCase
import com.cysanex.fid.android.checkout.domain.repositories.PaymentRepository
import com.cysanex.fid.android.domain.interactors.login.GetCustomerRefUseCase
import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The payment method screen: the buyer's wallet is opened on the PSP site, and its token opens the payment page. */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodViewModelTest {

    /**
     * Answers requests with the queued responses in the order they were enqueued, one response per
     * request, and is shut down after each test.
     */
    private val server = MockWebServer()
    /**
     * The collectors started by openAndAwait run in this scope, so cancelling it in stop ends
     * them.
     */
    private val scope = MainScope()

    @After
    fun stop() {
        scope.cancel()
        server.shutdown()
    }

    private fun viewModel(): PaymentMethodViewModel {
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(PaymentService::class.java)
        val userInfo = object : GetUserInfoUseCase {
            override suspend fun invoke(params: GetAccountInfoUseCase.Request) =
                Result.success(AccountInfo(firstName = "Anne", lastName = "Martin"))
        }
        val customerRef = object : GetCustomerRefUseCase {
            override suspend fun invoke() = Result.success("cust-9")
        }
        return PaymentMethodViewModel(GetPspTokenUseCase(PaymentRepository(PaymentDataSource(api)), userInfo, customerRef))
    }

    /**
     * Returns the first state other than UiStateEmpty. The collector on the main scope only
     * advances when the main looper is idled, so the loop idles it every 10 ms and throws
     * AssertionError after ten seconds with no state.
     */
    private fun PaymentMethodViewModel.openAndAwait(): PaymentMethodViewModel.UiState {
        val states = MutableStateFlow<PaymentMethodViewModel.UiState?>(null)
        scope.launch { uiState.collect { if (it != PaymentMethodViewModel.UiState.UiStateEmpty) states.value = it } }
        sendIntent(PaymentMethodViewModel.Intent.Init)
        val deadline = System.currentTimeMillis() + 10_000
        while (states.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return states.value ?: throw AssertionError("no payment page within 10 s")
    }

    @Test
    fun `the buyer's wallet is opened on the PSP site and its token is shown, a failed call shows an error`() {
        server.enqueue(MockResponse().setBody("""{"psp_token":"tok-1"}"""))
        assertEquals(PaymentMethodViewModel.UiState.ShowContent("tok-1"), viewModel().openAndAwait())
        val request = server.takeRequest()
        // Only the method and the encoded path are compared, so any query string is left
        // unchecked.
        assertEquals("POST /retail/v2/mof/online-payment/sites/local/wallet", "${request.method} ${request.requestUrl!!.encodedPath}")
        // The buyer's names and the customer reference from the fixed use cases are sent together
        // under one buyer object with snake_case keys.
        assertEquals("""{"buyer":{"first_name":"Anne","last_name":"Martin","customer_ref":"cust-9"}}""", request.body.readUtf8())

        // A 503 with no body must end as ShowError, and only the class of the state is compared,
        // not its contents.
        server.enqueue(MockResponse().setResponseCode(503))
        assertEquals(PaymentMethodViewModel.UiState.ShowError::class, viewModel().openAndAwait()::class)
    }
}
