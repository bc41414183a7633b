package com.cysanex.fid.android.carrefourpay.configuration

import android.content.Intent
import android.os.Looper
import com.cysanex.fid.android.AppShell
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The pay wallet's boot receiver (job 89), as the app's manifest declares it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class)
class BootCompletedUserPresentsReceiverTest {

    private val shell = AppShell()

    @Before
    fun firstRun() = shell.firstRun()

    @After
    fun tearDown() = shell.close()

    @Test
    fun aBootReachesTheReceiverWhichStartsNoPaymentServiceWithoutThePaymentModule() {
        val app = RuntimeEnvironment.getApplication()
        val boot = Intent(Intent.ACTION_BOOT_COMPLETED)
        val receivers = shadowOf(app).getReceiversForIntent(boot).map { it.javaClass }

        app.sendBroadcast(boot)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(BootCompletedUserPresentsReceiver::class.java), receivers)
        // the payment module (a split installed beside the app) is not installed here: no service is started
        assertNull(shadowOf(app).nextStartedService)
    }
}
