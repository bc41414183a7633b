/*
 * Sets up a real LocalLoginDataSource holding a stored login, a recording proxy for
 * AccountRepository and a stub LoginRepository. It then runs ClearAppManager.clear and checks what
 * is left. LegacyLoginManager reads the stored session, so calling hasAccount before and after the
 * clear shows whether the session was dropped.
 */
package com.cysanex.fid.android.data.managers

import android.util.Base64
import com.cysanex.fid.android.account.data.datasource.LocalLoginDataSource
import com.cysanex.fid.android.account.data.entities.AuthStateResponse
import com.cysanex.fid.android.account.data.entities.LoginResponse
import com.cysanex.fid.android.account.domain.repositories.AccountRepository
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Before the app switches environment, the cached account and the stored login session are forgotten. */
@RunWith(RobolectricTestRunner::class)
class ClearAppManagerTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun theAccountCacheAndTheStoredSessionAreForgotten() = runBlocking {
        val localLoginDataSource = LocalLoginDataSource(context, Gson())
        // Claims for the id token. The token is built in the three dot-separated parts of a JWT,
        // with these claims Base64-encoded in the middle.
        val claims = """{"sub":"uid-1","uid_local":"local-1","last_modification":"1700"}"""
        localLoginDataSource.putLoginResponse(
            LoginResponse(
                accessToken = "access-1",
                idToken = "header." + Base64.encodeToString(claims.toByteArray(), Base64.NO_WRAP) + ".signature",
                expiresIn = 3600,
            ),
            isKeyguardSecure = false,
        )
        val calls = mutableListOf<String>()
        // A dynamic proxy records the name of each AccountRepository method called and returns
        // Unit, so the test sees the calls without implementing the interface.
        val accountRepository = Proxy.newProxyInstance(
            AccountRepository::class.java.classLoader, arrayOf(AccountRepository::class.java)
        ) { _, method, _ -> calls += method.name; Unit } as AccountRepository
        val loginRepository = object : LoginRepository {
            override suspend fun loginWithoutOtp(login: String, password: String): Result<AuthStateResponse> = TODO()
            override suspend fun refreshToken() = Result.success(true)
            override val accessToken = "access-1"
            override val idTokenAsBearer: String? = null
            override val uidIam = "uid-1"
            override val uidLocal = ""
            override suspend fun revokeToken() = Result.success(Unit)
            override fun clearCachedLoginInfo() {}
            override val user: AuthStateResponse? = null
        }
        val loginManager = LegacyLoginManager(localLoginDataSource, loginRepository)
        // Precondition: the stored login counts as an account before the clear.
        assertTrue(loginManager.hasAccount())

        ClearAppManager(accountRepository, loginManager).clear()

        // Exactly one repository call, clearCachedUserInfo, is made during clear.
        assertEquals(listOf("clearCachedUserInfo"), calls)
        // The login manager forgets the user and no longer finds a stored session.
        assertNull(loginManager.user)
        assertFalse(loginManager.hasAccount())
    }
}
