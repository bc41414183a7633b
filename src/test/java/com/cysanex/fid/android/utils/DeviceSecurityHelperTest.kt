package com.cysanex.fid.android.utils

import android.app.KeyguardManager
import android.content.Context
import androidx.datastore.preferences.core.edit
import com.cysanex.fid.android.core.datastore.AppPreferencesStorage
import com.cysanex.fid.android.core.datastore.dataStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The warning about a device without a screen lock, and how long it then stays quiet. */
@RunWith(RobolectricTestRunner::class)
class DeviceSecurityHelperTest {

    private val context = RuntimeEnvironment.getApplication()
    private val keyguard = shadowOf(context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager)
    private val helper = DeviceSecurityHelper(context, AppPreferencesStorage(context))

    @Test
    fun unsecuredDeviceIsWarnedOnceThenLeftAloneForTheCacheDuration() = runBlocking {
        // The app's preferences are one data store for the JVM: an earlier test's app may have put off the alert.
        context.dataStore.edit { it.clear() }
        keyguard.setIsDeviceSecure(true)
        assertFalse(helper.shouldShowSecurityAlert())

        keyguard.setIsDeviceSecure(false)
        assertTrue(helper.shouldShowSecurityAlert())

        helper.saveNextAlertTime()
        assertFalse(helper.shouldShowSecurityAlert())
    }
}
