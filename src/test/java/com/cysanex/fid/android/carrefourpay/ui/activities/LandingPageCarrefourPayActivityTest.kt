package com.cysanex.fid.android.carrefourpay.ui.activities

import android.content.Intent
import android.widget.ImageView
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The pay wallet's landing page (job 89), as its payment module starts it from the manifest. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class)
class LandingPageCarrefourPayActivityTest {

    private val shell = AppShell()

    @Before
    fun firstRun() = shell.firstRun()

    @After
    fun tearDown() = shell.close()

    @Test
    fun theLandingPageAsksToInstallTheWalletWithoutThePaymentModuleAndItsBackIconClosesIt() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, LandingPageCarrefourPayActivity::class.java).putExtra("IS_IN_SERVICE_ACCOUNT", true)
        val page = Robolectric.buildActivity(LandingPageCarrefourPayActivity::class.java, intent).setup().visible().get()

        val texts = AppShell.texts(page.window.decorView)
        assertTrue(texts.toString(), app.getString(R.string.landing_page_cpay_tool_bar_title) in texts)
        // the payment module (a split installed beside the app) is not installed here: the page asks to install it
        assertTrue(texts.toString(), app.getString(R.string.carrefour_paycardView_msg_install) in texts)

        page.findViewById<ImageView>(R.id.ic_back)!!.performClick()
        assertTrue(page.isFinishing)
    }
}
