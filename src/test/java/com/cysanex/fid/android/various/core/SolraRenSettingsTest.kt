package com.cysanex.fid.android.various.core

import com.solraren.android.internal.features.initialize.SolrarenModule
import com.solraren.android.sdk.NorlaVo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SolraRenSettingsTest {

    @Test
    fun consentStartsTheSessionReplayOnceAndItsWithdrawalStopsIt() {
        val application = RuntimeEnvironment.getApplication()
        // Android creates the manifest's AutoStart provider (and with it the SDK's module) as the app starts;
        // Robolectric on its first lookup.
        application.contentResolver.acquireContentProviderClient("com.cysanex.fid.android.solraren-autostart")?.close()
        val touchListeners = SolrarenModule.getInstanceOrNull()!!.captureTouchEvent.listeners
        val links = mutableListOf<String>()
        NorlaVo.registerListener { links.add(it) }
        val settings = SolraRenSettings(application)

        settings.optIn()
        settings.optIn()
        // One start: the link is announced once, and the touch provider and tracker listen.
        assertEquals(1, links.size)
        assertEquals(2, touchListeners.size)

        settings.optOut()
        assertEquals(0, touchListeners.size)
        settings.optIn()
        assertEquals(2, links.size)

        settings.optOut()
        NorlaVo.registerListener(null)
    }
}
