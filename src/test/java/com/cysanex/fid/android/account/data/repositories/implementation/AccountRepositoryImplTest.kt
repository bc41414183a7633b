/*
 * Tests AccountRepositoryImpl against a MockWebServer. It wires the real RemoteAccountDataSource
 * through Retrofit with kotlinx serialization, plus a LocalAccountDataSource on the Robolectric
 * application. The header and token providers are fixed objects, and the requests are checked to
 * carry their values. Answers are queued in the order the repository asks for them and requests
 * taken back in that order, so paths, methods, headers, bodies and the mapped model are all
 * checked. fetchUserInfo is shown to hit the network once and then read the local copy, and an
 * accepted update to be followed by a fresh read.
 */
package com.cysanex.fid.android.account.data.repositories.implementation

import app.network.api.AccountApi
import com.cysanex.fid.android.account.data.datasource.LocalAccountDataSource
import com.cysanex.fid.android.account.data.datasource.RemoteAccountDataSource
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffCustomersManagementApi
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.CivilityTitle
import com.cysanex.fid.android.domain.models.account.Phone
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus
import com.cysanex.fid.android.shared.network.HeadersProvider
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenRefresher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The account is read from the customers BFF and kept on the device; each update is sent, then read again. */
@RunWith(RobolectricTestRunner::class)
class AccountRepositoryImplTest {

    /**
     * A fresh server for each test instance; shutdown after each test releases it.
     */
    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    /**
     * The account has two addresses, one DELIVERY and one OTHER, and one phone validated by OTP.
     * The tests expect only the DELIVERY address in the mapped list.
     */
    private val account = """{"data":{"customer":{"first_name":"Jane","last_name":"Doe","email":"jane@example.com",
        "civility":"MRS","birthdate":"1990-01-01","cgu":"v2","order_count":3,
        "addresses":[{"country":"FRA","city":"PARIS","address1":"12 RUE DE LA PAIX","postcode":"75002","preference":true,
        "category":"DELIVERY","key":1},{"country":"FRA","city":"LYON","address1":"1 PLACE BELLECOUR","postcode":"69002",
        "category":"OTHER"}],"phones":[{"num":"0612345678","code":"0033","preference":true,"validated_by":"otp"}]},
        "last_modification":"1700"}}"""

    /**
     * This OTP proof is attached to updates, and its three fields are expected verbatim in the
     * phone update's body.
     */
    private val otp = OtpDomainStatus.Validated(code = "123456", token = "otp-token", phone = "0612345678")

    private fun remoteDataSource(): RemoteAccountDataSource {
        // ignoreUnknownKeys skips fields the models lack. encodeDefaults writes fields that still
        // hold their default values into request bodies.
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true; encodeDefaults = true }.asConverterFactory("application/json".toMediaType()))
            .build()
        // Both header maps hold only client=app. No interceptor is installed, so the token headers
        // checked later come from the data source itself.
        val headers = object : HeadersProvider {
            override fun getDefaultHeaders(forceRefresh: Boolean) = hashMapOf("client" to "app")
            override fun getAuthenticatedHeaders(forceRefresh: Boolean, withivetoken: Boolean) = mapOf("client" to "app")
        }
        val tokens = object : TokenRefresher {
            // A refresh yields these two fixed tokens, which the /customers/me request is checked
            // to carry.
            override suspend fun refresh(): Token = Token(idToken = "id-token", accessToken = "access-token")
        }
        return RemoteAccountDataSource(retrofit.create(AccountApi::class.java), headers, retrofit.create(BffCustomersManagementApi::class.java), tokens)
    }

    private fun repository(): AccountRepositoryImpl {
        // The local store is cleared on creation, so no account cached by another test is read.
        return AccountRepositoryImpl(
            LocalAccountDataSource(RuntimeEnvironment.getApplication()).apply { runBlocking { clear() } },
            remoteDataSource(),
        )
    }

    @Test
    fun theUserAccountIsFetchedWithoutAskingAPasswordReset() = runBlocking {
        // An empty JSON body is enough, since only the call's success and its request are checked.
        server.enqueue(MockResponse().setBody("{}"))

        assertTrue(remoteDataSource().fetchUserAccount("uid-1").isSuccessful)

        val request = server.takeRequest()
        // The uid is put in the path, and the exact match shows that no query is added.
        assertEquals("GET /api/v2/customers/account/uid-1", "${request.method} ${request.path}")
        assertEquals("app", request.getHeader("client"))
    }

    @Test
    fun theAccountIsReadKeptAndCleared() = runBlocking {
        val repository = repository()
        // The cache is cleared again, so the first fetchUserInfo has to go to the network.
        repository.clearCachedUserInfo()
        server.enqueue(MockResponse().setBody(account))

        val info = repository.fetchUserInfo().getOrThrow()

        val request = server.takeRequest()
        assertEquals("/customers/me", request.path)
        // The refreshed tokens appear as a raw access-token header and as a Bearer Authorization
        // header.
        assertEquals("access-token" to "Bearer id-token", request.getHeader("access-token") to request.getHeader("Authorization"))
        assertEquals(Triple("Jane", CivilityTitle.MRS, 3), Triple(info.firstName, info.civility, info.orderCount))
        // Only the DELIVERY address survives mapping; the OTHER one in LYON is dropped.
        assertEquals(listOf("PARIS"), info.listAddress.map { it.city })
        assertEquals(listOf(Phone("0612345678", true, "0033", true)), info.listPhone)
        val cached = repository.getLocalCachedUserInfo()
        // The cached addresses equal the fetched ones with floor set to "" and approximateAddress
        // to false, so those two fields are not kept locally. Every other field must round-trip
        // unchanged.
        assertEquals(info.listAddress.map { it.copy(floor = "", approximateAddress = false) }, cached.listAddress)
        assertEquals(info.copy(listAddress = cached.listAddress), cached)
        // The second fetch returns the cached copy: the server still counts a single request.
        assertEquals(cached, repository.fetchUserInfo().getOrThrow())
        assertEquals(1, server.requestCount)
        // A cached account counts as connected; clearing it flips the flow to false.
        assertTrue(repository.observeUserIsConnected().first())

        repository.clearCachedUserInfo()
        assertFalse(repository.observeUserIsConnected().first())
    }

    @Test
    fun anUpdateIsSentThenTheAccountReadAgainAndARefusedOneIsAFailure() = runBlocking {
        val repository = repository()
        repository.clearCachedUserInfo()
        server.enqueue(MockResponse().setBody(account))
        // This read fills the cache, and its request is taken so that the next takeRequest returns
        // the update.
        repository.fetchRemoteUserInfo().getOrThrow()
        server.takeRequest()
        // Two answers are queued: the update's acknowledgment, then the account read that follows
        // it.
        server.enqueue(MockResponse().setBody("""{"code":200}"""))
        server.enqueue(MockResponse().setBody(account))

        val phone = repository.updatePhone("0700000000", "0033", otp).getOrThrow()

        val update = server.takeRequest()
        // The update is a PUT carrying fetch=true in its query.
        assertEquals("PUT /customers/me/phones?fetch=true", "${update.method} ${update.path}")
        val body = update.body.readUtf8()
        // The body lists the existing phone, now with preference false, beside the new number,
        // plus the OTP object. The substrings fix the order of those fields in the serialized
        // JSON.
        assertTrue(body, body.contains(""""num":"0612345678","code":"0033","category":"MOB","preference":false""") &&
            body.contains(""""num":"0700000000"""") && body.contains(""""otp":{"code":"123456","token":"otp-token","phone":"0612345678"}"""))
        // The result is compared to a Phone with the new number and code 0033, with its fourth
        // field left at the default.
        assertEquals(Phone("0700000000", true, "0033"), phone)
        assertEquals("/customers/me", server.takeRequest().path)

        // A 400 answer makes the email update a failed Result rather than a thrown exception.
        server.enqueue(MockResponse().setResponseCode(400).setBody("{}"))
        assertTrue(repository.updateUserEmail("new@example.com", otp).isFailure)
        assertEquals("/customers/me/email", server.takeRequest().path)
        // Four requests in all: the first read, the phone update, its re-read and the refused
        // email update. So no re-read follows a refused update.
        assertEquals(4, server.requestCount)
    }
}
