/*
 * Renders ValidateConsentBagComponent alone inside oneAppTheme on a bare Robolectric activity,
 * clicks the button found by its validation label and checks that onClickValidate ran exactly
 * once.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.component

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.oneAppTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ValidateConsentBagComponentTest {

    @Test
    fun validateButtonCarriesItsLabel() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var validations = 0
        activity.setContent { oneAppTheme { ValidateConsentBagComponent(onClickValidate = { validations++ }) } }
        // Idling the main looper lets the composition run, so the button exists before the click
        // looks for it.
        shadowOf(Looper.getMainLooper()).idle()

        AppShell.click(activity, activity.getString(R.string.button_validation_ok))
        assertEquals(1, validations)
    }
}
