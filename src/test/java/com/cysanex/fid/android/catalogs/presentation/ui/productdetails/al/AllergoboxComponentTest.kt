/*
 * Renders the allergy box component under the app theme in a bare ComponentActivity, clicks the
 * element that carries the allergobox_link string, and checks that the see-more callback ran
 * exactly once.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.design.config.R
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AllergoboxComponentTest {

    @Test
    fun seeMoreButtonCarriesTheLinkLabel() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var clicks = 0
        activity.setContent { oneAppThemeM3 { AllergoboxComponent(onAllergoBoxSeeMoreClicked = { clicks++ }) } }
        // Draining the main looper lets the composition settle before the click.
        shadowOf(Looper.getMainLooper()).idle()

        AppShell.click(activity, activity.getString(R.string.allergobox_link))
        assertEquals(1, clicks)
    }
}
