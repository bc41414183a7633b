/*
 * Checks the request headers built by HeaderProvider over BaseHeaders, and by AuthHeadersBuilder.
 * The client id and secret are set as system properties during a test and restored afterwards. The
 * IAM uid header appears only in a build that asked for it.
 */
package com.cysanex.fid.android.shared.data.headers

import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The headers that each API request carries, as the header providers build them. */
@RunWith(RobolectricTestRunner::class)
class BaseHeadersTest {

    private val context = RuntimeEnvironment.getApplication()
    private val preferences = BaseAppPreferencesStorage(context)
    /**
     * An environment with a fixed application id and the debug build type.
     */
    private val environment = AppEnvironment(context, object : AppInformationProvider {
        override fun getApplicationId() = "com.cysanex.fid.android"
        override fun getBuildType() = "debug"
    })
    private val buildInfo = ApplicationBuildInfo(context)
    /**
     * The current values, or null when a property is unset, so restoreCredentials can either reset
     * or clear each one.
     */
    private val savedCredentials = listOf("fid.clientId", "fid.clientSecret").associateWith { System.getProperty(it) }

    @After
    fun restoreCredentials() = savedCredentials.forEach { (key, value) ->
        if (value == null) System.clearProperty(key) else System.setProperty(key, value)
    }

    @Test
    fun providerSendsCredentialsContentTypeAndTheInstallsCorrelationId() {
        // The client id and secret headers are expected to carry these property values.
        System.setProperty("fid.clientId", "client")
        System.setProperty("fid.clientSecret", "secret")

        val headers = HeaderProvider(BaseHeaders(preferences, environment, buildInfo)).getHeaders()

        assertEquals("client", headers["x-ibm-client-id"])
        assertEquals("secret", headers["x-ibm-client-secret"])
        assertEquals("application/json", headers["Content-Type"])
        // The correlation id is the install's uuid from the stored preferences.
        assertEquals(preferences.readPreferences().uuid, headers["X-Correlation-ID"])
        assertFalse(headers.containsKey("uid_IAM"))
    }

    @Test
    fun iamUidGoesOnlyIntoTheRequestThatAskedForIt() {
        val builder = AuthHeadersBuilder(preferences, environment, buildInfo, object : AuthHeadersRepository {
            override fun getAccessToken() = "access"
            override fun getIdToken() = "id"
            override fun getUidIam() = "uid-42"
        })

        // The same builder is used twice: the first chain asks for the IAM uid, the second does
        // not.
        assertEquals("uid-42", builder.addClientId().addIamUid().build()["uid_IAM"])
        // Without addIamUid in this chain there is no uid_IAM, so the earlier call does not carry
        // over into later builds.
        assertFalse(builder.addClientId().build().containsKey("uid_IAM"))
    }
}
