/*
 * Checks that the offline download repository fetches a receipt PDF for a store transaction,
 * writes it through the content resolver, and reports HTTP and sign-in failures. Robolectric's
 * shadow content resolver records the insert, so the test can read back the display name and MIME
 * type the repository set. Each call builds a new repository with its own token provider. The
 * null-token case must fail without sending a request.
 */
package com.cysanex.fid.android.data.repositories

import android.provider.MediaStore
import com.cysanex.fid.android.data.provider.headers.OrdersHistoryHeaders
import com.cysanex.fid.android.data.service.OrderOfflineApiService
import com.cysanex.fid.android.domain.interactors.order.DownloadOrderBillAndBankReceiptOfflineUseCase
import com.cysanex.fid.android.presentation.ui.orders.offline.model.DownloadReceipt
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.BaseHeaders
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import kotlinx.coroutines.runBlocking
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

/** An in-store receipt is asked with the customer's token and saved as a PDF in Downloads/carrefour. */
@RunWith(RobolectricTestRunner::class)
class OrderOfflineDownloadRepositoryImplTest {

    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * These fields shape the URL and the file name: gln and key go in the path, orderDate goes in
     * the date_key query and the name, and the receipt type prefixes the name.
     */
    private val param = DownloadOrderBillAndBankReceiptOfflineUseCase.Param(
        orderGln = "gln-1", orderKey = "key-9", orderDate = "20261201", downloadReceipt = DownloadReceipt.BillReceipt
    )

    @After
    fun stopServer() = server.shutdown()

    /**
     * No converter factory is added, since the PDF body is not parsed as JSON.
     */
    private fun repository(token: Token?) = OrderOfflineDownloadRepositoryImpl(
        Retrofit.Builder().baseUrl(server.url("/")).build().create(OrderOfflineApiService::class.java),
        OrdersHistoryHeaders(
            BaseHeaders(
                BaseAppPreferencesStorage(context),
                AppEnvironment(context, object : AppInformationProvider {
                    override fun getApplicationId() = "com.cysanex.fid.android"
                    override fun getBuildType() = "debug"
                }),
                ApplicationBuildInfo(context),
            )
        ),
        object : TokenProvider {
            // Returns whatever the test passes, including null for the sign-in failure case.
            override suspend fun getToken(): Token? = token
        },
        context,
    )

    @Test
    fun billReceiptIsSavedAsPdfAndFailuresAreReported() = runBlocking {
        val resolver = shadowOf(context.contentResolver)
        // The next inserted row gets id 7, so the insert yields a predictable content URI.
        resolver.setNextDatabaseIdForInserts(7)
        // The body only begins like a PDF; its content is not checked.
        server.enqueue(MockResponse().setBody("%PDF-1.4 receipt"))
        // Served to the bank receipt call below.
        server.enqueue(MockResponse().setResponseCode(500))

        val path = repository(Token(idToken = "id-1", accessToken = "access-1")).downloadBillReceipt(param).getOrThrow()

        val request = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!
        assertEquals(
            "/retail/v1/customers-management/customers/me/orders/offline/stores/gln-1/transactions/key-9/pdf?date_key=20261201",
            request.path
        )
        // The access token, not the id token, is sent in the access-token header.
        assertEquals("access-1", request.getHeader("access-token"))
        // The saved path ends with a named subfolder followed by
        // receiptType-orderDate-orderKey.pdf.
        assertTrue(path, path.endsWith("/carrefour/BillReceipt-20261201-key-9.pdf"))
        // single() also proves that exactly one file was inserted.
        val values = resolver.insertStatements.single().contentValues
        assertEquals("BillReceipt-20261201-key-9.pdf", values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertEquals("application/pdf", values.getAsString(MediaStore.MediaColumns.MIME_TYPE))

        val bank = repository(Token(idToken = "id-1", accessToken = "access-1")).downloadBankReceipt(param)
        assertTrue(bank.isFailure)
        // Bank receipts use a bankreceipt path segment instead of the bill one, with the same gln
        // and key.
        assertTrue(server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!.path!!.contains("/offline/bankreceipt/stores/gln-1/transactions/key-9/pdf"))

        // Without a token the call fails with RequireSignInThrowable, and the count below shows no
        // third request was sent.
        assertTrue(repository(null).downloadBillReceipt(param).exceptionOrNull() is RequireSignInThrowable)
        assertEquals(2, server.requestCount)
    }
}
