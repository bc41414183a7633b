/*
 * Tests consent handling against a MockWebServer, reached through TCHTTPOperation.hostOverride.
 * Saving consent marks it as given and stores each category's answer. It also sends a
 * /privacy-consent/ hit carrying the action, the accepted categories and the site.
 * checkConsentValidity leaves fresh consent valid. Once the stored TIMESTAMP is moved 396 days
 * back, it flags consent as expired and calls consentOutdated once. The second test saves a map
 * containing null answers.
 */
package com.zentatix.lib.privacy

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.zentatix.lib.core.TCHTTPOperation
import com.zentatix.lib.core.TCSharedPreferences
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TCPrivacyTest {
    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() {
        // hostOverride is static, so it is reset to keep later tests from reaching this closed
        // server.
        TCHTTPOperation.hostOverride = null
        server.shutdown()
    }

    @Test
    fun consentIsKeptSentAndExpiresAfter395Days() {
        // Each queued response answers one request, so the test's requests get replies in order.
        repeat(4) { server.enqueue(MockResponse().setBody("{}")) }
        TCHTTPOperation.hostOverride = server.url("/").toString().trimEnd('/')
        val context = RuntimeEnvironment.getApplication() as Context
        var outdated = 0
        val privacy = TCPrivacy.getInstance()
        privacy.registerCallback(object : TCPrivacyCallbacks {
            override fun consentUpdated(consent: MutableMap<String, String>?) {}
            override fun consentOutdated() { outdated++ }
            override fun consentCategoryChanged() {}
        })
        privacy.initWithCustomPCM(3130, 4, context)
        assertFalse(TCPrivacyAPI.isConsentAlreadyGiven(context))

        privacy.saveConsent(mapOf("PRIVACY_CAT_1" to "1", "PRIVACY_CAT_2" to "0"))

        assertTrue(TCPrivacyAPI.isConsentAlreadyGiven(context))
        assertTrue(TCPrivacyAPI.isCategoryAccepted(1, context))
        assertFalse(TCPrivacyAPI.isCategoryAccepted(2, context))
        // Reads recorded requests, skipping any that are not consent hits. takeRequest returns
        // null after 5 seconds, which ends the sequence and makes first throw.
        val hit = generateSequence { server.takeRequest(5, TimeUnit.SECONDS)?.path }.first { it.startsWith("/privacy-consent/") }
        // The trailing & means list_categories is exactly "1", so the refused category 2 is not
        // listed.
        assertTrue(hit, hit.contains("privacy_action=1") && hit.contains("list_categories=1&") && hit.contains("site=3130"))

        privacy.checkConsentValidity()
        assertFalse(privacy.consentExpired)
        // 396 × 24 × 3600 × 1000 = 34,214,400,000 ms, one day past the 395-day limit. The 396L
        // keeps the product in Long, since in Int it would overflow.
        val saved = System.currentTimeMillis() - 396L * 24 * 3600 * 1000
        TCSharedPreferences.saveInfoToSharedPreferences("TIMESTAMP", saved.toString(), context)
        privacy.checkConsentValidity()
        assertTrue(privacy.consentExpired)
        // Exactly one call: the first check, on fresh consent, did not report it outdated.
        assertEquals(1, outdated)
    }

    @Test
    fun consentWithAnUnansweredEntryIsSaved() {
        repeat(2) { server.enqueue(MockResponse().setBody("{}")) }
        TCHTTPOperation.hostOverride = server.url("/").toString().trimEnd('/')
        val context = RuntimeEnvironment.getApplication() as Context
        val privacy = TCPrivacy.getInstance()
        privacy.initWithCustomPCM(3130, 4, context)

        // Null answers for a category and a vendor still leave consent recorded as given, and
        // category 1 as accepted.
        privacy.saveConsent(mapOf("PRIVACY_CAT_1" to "1", "PRIVACY_CAT_2" to null, "PRIVACY_VEN_2" to null))

        assertTrue(TCPrivacyAPI.isConsentAlreadyGiven(context))
        assertTrue(TCPrivacyAPI.isCategoryAccepted(1, context))
    }
}
