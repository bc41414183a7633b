/*
 * Creates a widget for CustomWidgetReceiver through the shadow AppWidgetManager and checks that
 * the store name shows the default text when no store is set. It then clicks the catalogue button
 * and checks that CatalogListActivity was started, as recorded on the application's shadow.
 */
package com.cysanex.carrefouretmoi.appwidget.customwidget

import android.appwidget.AppWidgetManager
import android.os.Looper
import android.widget.TextView
import com.cysanex.carrefouretmoi.catalog.chooser.CatalogListActivity
import com.cysanex.carrefouretmoi.home.HomeActivityTest
import com.cysanex.fid.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The second app's home-screen widget: with no favourite store it says so, and its catalogue button opens the catalogues. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeActivityTest.StartedApplication::class)
class CustomWidgetReceiverTest {

    @After
    fun tearDown() {
        // Clears the shared server field, closing the server if one was set, so the next test does
        // not see it.
        HomeActivityTest.server?.close()
        HomeActivityTest.server = null
    }

    @Test
    fun theWidgetOpensTheCatalogues() {
        val app = RuntimeEnvironment.getApplication()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // createWidget returns the new widget's id, and getViewFor gives the view the receiver's
        // update was applied to.
        val widget = widgets.getViewFor(widgets.createWidget(CustomWidgetReceiver::class.java, R.layout.catalog_widget_layout))
        assertEquals(app.getString(R.string.home_store_box_default_text), widget.findViewById<TextView>(R.id.storeName)!!.text.toString())

        // The click goes through the widget's view, so the start is recorded on the application
        // rather than on an activity.
        widget.findViewById<TextView>(R.id.boutonMyCatalog)!!.performClick()
        // Runs the work the click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CatalogListActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
