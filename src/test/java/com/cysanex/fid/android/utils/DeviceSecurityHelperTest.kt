package com.cysanex.fid.android.utils

import android.app.KeyguardManager
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.provider.Settings
import androidx.datastore.preferences.core.edit
import com.cysanex.fid.android.core.datastore.AppPreferencesStorage
import com.cysanex.fid.android.core.datastore.dataStore
import com.cysanex.fid.android.navigation.BottomNavActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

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

    @Test
    fun theWarningsGoToButtonOpensTheSecuritySettings() {
        // the home shell, a BaseActivity, whose warning this is
        val home = Robolectric.buildActivity(BottomNavActivity::class.java).get()
        DeviceSecurityHelper(home, AppPreferencesStorage(context)).showSecurityAlert()

        val warning = ShadowAlertDialog.getLatestAlertDialog()
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, shadowOf(home).nextStartedActivity.action)
        assertFalse(warning.isShowing)
    }
}
