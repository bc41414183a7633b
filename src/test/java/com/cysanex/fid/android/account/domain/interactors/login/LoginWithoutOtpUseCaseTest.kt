/*
 * Tests LoginWithoutOtpUseCase against a LoginRepository built with java.lang.reflect.Proxy. The
 * proxy accepts only loginWithoutOtp, records its login and password, and answers with a chosen
 * Result. A success must come back as a LoginDomain carrying the repository's token fields. A
 * failure must come back as the very same exception instance.
 */
package com.cysanex.fid.android.account.domain.interactors.login

import com.cysanex.fid.android.account.data.entities.AuthStateResponse
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.google.firebase.perf.FirebasePerformance
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Password sign-in: the repository's tokens come back as a LoginDomain; a refused sign-in stays a failure. */
@RunWith(RobolectricTestRunner::class)
class LoginWithoutOtpUseCaseTest {

    /**
     * Holds the arguments of every call; it is checked after the first call, before the second one
     * adds more.
     */
    private val asked = mutableListOf<Any?>()

    // loginWithoutOtp answers with the given Result (a suspend call hands back the Result's inner value).
    private fun useCase(answer: Result<AuthStateResponse>): LoginWithoutOtpUseCase {
        // Everything after a dash is dropped from the method name, so a suffixed name still
        // matches. Any other method throws.
        val repository = Proxy.newProxyInstance(LoginRepository::class.java.classLoader, arrayOf(LoginRepository::class.java)) { _, method, args ->
            check(method.name.substringBefore("-") == "loginWithoutOtp") { "${method.name} not expected" }
            // The first two arguments are the login and the password; any further argument is not
            // recorded.
            asked.addAll(args.take(2))
            // isAccessible lets reflection read the field whatever its visibility.
            Result::class.java.getDeclaredField("value").apply { isAccessible = true }.get(answer)
        } as LoginRepository
        return LoginWithoutOtpUseCase(repository, LogicPerformance(FirebasePerformance.getInstance()))
    }

    @Test
    fun signsInWithThePasswordAndARefusalIsAFailure() = runBlocking {
        val tokens = AuthStateResponse(accessToken = "access", refreshToken = "refresh", uidIam = "uid", lastModification = 42L)
        val login = useCase(Result.success(tokens)).invoke(LoginWithoutOtpUseCase.Params("a@b.fr", "secret")).getOrThrow()
        assertEquals(listOf("a@b.fr", "secret"), asked)
        // The scope comes back as an empty string because the given response sets none.
        assertEquals(listOf("access", "refresh", "uid", "", 42L), listOf(login.accessToken, login.refreshToken, login.uidIam, login.scope, login.lastModification))

        val refused = IllegalStateException("invalid_grant")
        // assertSame requires the identical exception object, not merely an equal one.
        assertSame(refused, useCase(Result.failure(refused)).invoke(LoginWithoutOtpUseCase.Params("a@b.fr", "wrong")).exceptionOrNull())
    }
}
