/*
 * Calls handleHttpErrors and runSafeApiCall directly with blocks that succeed or throw, and checks
 * which throwable each failure becomes inside the returned Result.
 */
package com.cysanex.fid.android.shared.network.errorhandling

import com.cysanex.fid.android.shared.io.NetWorkResponseThrowable
import com.cysanex.fid.android.shared.io.ResponseThrowable
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

/** How an API call's failure reaches the repositories. */
class HttpErrorHandlingTest {

    @Test
    fun unreachableServerHttpErrorAndOtherFailuresAreToldApart() = runBlocking {
        assertEquals("ok", handleHttpErrors { Result.success("ok") }.getOrThrow())

        // An IOException, as thrown when no route reaches the server, becomes a
        // NetWorkResponseThrowable.
        val offline = handleHttpErrors<String> { throw IOException("no route") }.exceptionOrNull()
        assertTrue(offline is NetWorkResponseThrowable)

        val http = runSafeApiCall<String> {
            // The status of Retrofit's HttpException, here 503 with an empty body, is carried over
            // as ResponseThrowable's code.
            throw HttpException(Response.error<String>(503, "".toResponseBody()))
        }.exceptionOrNull()
        assertEquals(503, (http as ResponseThrowable).code)

        val signIn = RequireSignInThrowable()
        // The === checks identity: the sign-in throwable comes back as the same object, not
        // wrapped.
        assertTrue(handleHttpErrors<String> { throw signIn }.exceptionOrNull() === signIn)
    }
}
