/*
 * Builds a real AccountRepositoryImpl on a cleared LocalAccountDataSource and a
 * RemoteAccountDataSource whose Retrofit services call a MockWebServer. The header provider and
 * the token refresher are replaced by fixed answers. One queued customer response, loaded through
 * fetchRemoteUserInfo, fills the kept account with a single preferred phone whose code is 0044.
 * GetCachedUserPhoneUseCaseImpl then reads that account and asks a CheckRemoteConfigUseCase stub,
 * whose answer the test flips through a captured var. With the flag off the use case gives null;
 * with it on, the stored number and code come back.
 */
package com.cysanex.fid.android.account.domain.interactors.account

import app.network.api.AccountApi
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.account.data.datasource.LocalAccountDataSource
import com.cysanex.fid.android.account.data.datasource.RemoteAccountDataSource
import com.cysanex.fid.android.account.data.repositories.implementation.AccountRepositoryImpl
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffCustomersManagementApi
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.shared.network.HeadersProvider
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenRefresher
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The kept account's preferred phone: one of another country is given only when international numbers are on. */
@RunWith(RobolectricTestRunner::class)
class GetCachedUserPhoneUseCaseImplTest {

    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun aForeignPhoneIsGivenOnlyWithInternationalNumbers() = runBlocking {
        // ignoreUnknownKeys lets the converter skip JSON fields that the response classes do not
        // declare.
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType())).build()
        // The data store is cleared before use, so an account kept by an earlier test cannot
        // answer.
        val repository = AccountRepositoryImpl(
            LocalAccountDataSource(RuntimeEnvironment.getApplication()).apply { runBlocking { clear() } },
            RemoteAccountDataSource(retrofit.create(AccountApi::class.java), object : HeadersProvider {
                // No headers are added to any request, so the mock server sees only what the
                // services themselves send.
                override fun getDefaultHeaders(forceRefresh: Boolean) = hashMapOf<String, String>()
                override fun getAuthenticatedHeaders(forceRefresh: Boolean, withivetoken: Boolean) = emptyMap<String, String>()
            }, retrofit.create(BffCustomersManagementApi::class.java), object : TokenRefresher {
                // A fixed token pair, so no token request reaches the server.
                override suspend fun refresh(): Token = Token(idToken = "id-token", accessToken = "access-token")
            }),
        )
        // The stub below captures this var, so flipping it between calls changes the use case's
        // answer without rebuilding anything.
        var international = false
        val useCase = GetCachedUserPhoneUseCaseImpl(repository, object : CheckRemoteConfigUseCase {
            // The nested assertEquals also checks that every call asks about the
            // InternationalPhoneNumber tag.
            override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) =
                Result.success(international).also { assertEquals(RemoteConfigTag.InternationalPhoneNumber, params.tag) }
        })
        // A single phone marked preferred, with the code 0044, which the test treats as another
        // country's number.
        server.enqueue(MockResponse().setBody("""{"data":{"customer":{"email":"jane@example.com",
            "phones":[{"num":"7700900123","code":"0044","preference":true}]},"last_modification":"1"}}"""))
        // Loads the customer into the local store that the use case reads; getOrThrow fails the
        // test if the fetch fails.
        repository.fetchRemoteUserInfo().getOrThrow()

        assertNull(useCase())
        international = true
        // Comparing a pair checks number and code together; a null result stays null through ?.let
        // and fails the equality.
        assertEquals("7700900123" to "0044", useCase()?.let { it.number to it.code })
    }
}
