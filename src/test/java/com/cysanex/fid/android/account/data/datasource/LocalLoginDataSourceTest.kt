/*
 * Checks that LocalLoginDataSource keeps a session built from a token answer and reads it back.
 * The claims in the ID token's middle segment supply the IAM and local user ids and the last
 * modification time. Ids and tokens come back in a form that Utilities.decrypt with the same
 * context turns into the plain values. The refresh token is expected to be kept only when the
 * keyguard is secure. Each test clears the data source first, so its checks never read a session
 * stored earlier.
 */
package com.cysanex.fid.android.account.data.datasource

import android.util.Base64
import com.cysanex.fid.android.account.data.entities.LoginResponse
import com.cysanex.fid.android.shared.util.Utilities
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The signed-in session is kept from the IAM's token answer and read back. */
@RunWith(RobolectricTestRunner::class)
class LocalLoginDataSourceTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Only the middle segment is Base64 of the claims JSON. The outer two are fixed text, so
     * reading the claims must not depend on them.
     */
    private fun idToken(claims: String) =
        "header." + Base64.encodeToString(claims.toByteArray(), Base64.NO_WRAP) + ".signature"

    /**
     * expiresIn is an Int here but is expected back as the string "3600".
     */
    private val loginResponse = LoginResponse(
        accessToken = "access-1",
        refreshToken = "refresh-1",
        idToken = idToken("""{"sub":"uid-1","uid_local":"local-1","last_modification":"1700"}"""),
        expiresIn = 3600,
    )

    @Test
    fun sessionIsStoredCipheredAndReadBackWithTheRefreshTokenOnlyForASecureKeyguard() = runBlocking {
        val dataSource = LocalLoginDataSource(context, Gson())
        dataSource.clear()

        dataSource.putLoginResponse(loginResponse, isKeyguardSecure = false)
        val session = dataSource.getLastLoginData()!!
        // Ids and the access token are compared after decryption, so the session holds them in
        // encrypted form.
        assertEquals("uid-1", Utilities.decrypt(context, session.uidIam))
        assertEquals("local-1", Utilities.decrypt(context, session.uidLocal))
        assertEquals("access-1", Utilities.decrypt(context, session.accessToken))
        // The ID token, by contrast, is kept exactly as received.
        assertEquals(loginResponse.idToken, session.idToken)
        // last_modification arrives in the claims as the string "1700" and is kept as the Long
        // 1700.
        assertEquals(1700L, session.lastModification)
        assertEquals("3600", session.expiresIn)
        // Without a secure keyguard, the refresh token is stored as an empty string and the flow
        // emits null.
        assertEquals("", session.refreshToken)
        assertNull(dataSource.getRefreshTokenFlow().first())

        // The second put replaces the session. This time the encrypted refresh token shows in both
        // the flow and the session.
        dataSource.putLoginResponse(loginResponse, isKeyguardSecure = true)
        assertEquals("refresh-1", Utilities.decrypt(context, dataSource.getRefreshTokenFlow().first()!!))
        assertEquals("refresh-1", Utilities.decrypt(context, dataSource.getLastLoginData()!!.refreshToken))
    }

    @Test
    fun anIdTokenInTheBase64urlOfAJwtIsRead() = runBlocking {
        val dataSource = LocalLoginDataSource(context, Gson())
        dataSource.clear()
        // A JWT's segments are base64url: this payload's encoding holds a "_".
        val claims = """{"sub":"uid-1","uid_local":"local-1","last_modification":"1700","name":"Zoë"}"""
        // URL_SAFE writes - and _ where standard Base64 writes + and /, and NO_PADDING drops the
        // trailing =, so the data source must accept that alphabet to read the claims.
        val idToken = "header." + Base64.encodeToString(claims.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) + ".signature"

        // isKeyguardSecure is left at its default here, since only the decrypted uid is checked.
        dataSource.putLoginResponse(loginResponse.copy(idToken = idToken))
        assertEquals("uid-1", Utilities.decrypt(context, dataSource.getLastLoginData()!!.uidIam))
    }
}
