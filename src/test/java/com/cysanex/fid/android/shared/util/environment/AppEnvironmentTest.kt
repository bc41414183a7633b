/*
 * Builds AppEnvironment on the Robolectric application with a stubbed debug build. The first test
 * checks the default type and the base URLs derived from the gateway. The second test selects
 * PREPROD on one instance and reads it back from a new one, so the choice must be stored outside
 * the instance. Robolectric gives each test a fresh application, so that choice does not reach the
 * other test.
 */
package com.cysanex.fid.android.shared.util.environment

import com.cysanex.fid.android.shared.app.AppInformationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The base URLs every API client is built on, and the switch between environments. */
@RunWith(RobolectricTestRunner::class)
class AppEnvironmentTest {

    /**
     * A debug build type, which the first test expects to give isRelease false.
     */
    private val appInformation = object : AppInformationProvider {
        override fun getApplicationId() = "com.cysanex.fid.android"
        override fun getBuildType() = "debug"
    }

    /**
     * A new instance on each call, so anything shared between two calls must come from stored
     * state.
     */
    private fun environment() = AppEnvironment(RuntimeEnvironment.getApplication(), appInformation)

    @Test
    fun urlsPointAtThisMachineAndBffPathsFollowTheGateway() {
        val environment = environment()

        assertEquals(AppEnvironmentType.DEFAULT, environment.getEnvironmentType())
        assertEquals("http://localhost:8080/", environment.apiGatewayBaseUrl)
        // Each BFF base URL is the gateway base plus its own path segments, ending with a slash.
        assertEquals("http://localhost:8080/retail/v1/customers-management/", environment.bffCustomersManagementBaseUrl)
        assertEquals(
            "http://localhost:8080/retail/v1/products-management/agent-shopper/",
            environment.bffShopperAgentV1BaseUrl
        )
        assertFalse(environment.isRelease)
    }

    @Test
    fun selectedEnvironmentIsKeptAndGivesItsOwnUrls() {
        // The instance is thrown away; only what update stores survives.
        environment().update(AppEnvironmentType.PREPROD)

        val restarted = environment()
        assertEquals(AppEnvironmentType.PREPROD, restarted.type)
        // In PREPROD the gateway base gains a "preprod/" segment, and the login base sits under
        // it.
        assertEquals("http://localhost:8080/preprod/", restarted.apiGatewayBaseUrl)
        assertEquals("http://localhost:8080/preprod/login/", restarted.loginBaseUrl)
    }
}
