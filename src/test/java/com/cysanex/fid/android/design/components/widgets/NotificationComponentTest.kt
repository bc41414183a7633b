/*
 * Checks the notification banner; notification() builds an activity and sets a fresh banner as its
 * content for each test. setVariant is checked through the icon's source drawable resource and the
 * banner's ColorDrawable background, compared with design-system colours converted to ARGB.
 * setContent is checked through which views it shows, the action listener, and the close button,
 * which hides the whole banner.
 */
package com.cysanex.fid.android.design.components.widgets

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.graphics.toArgb
import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.theme.DsColor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationComponentTest {

    private fun notification(): NotificationComponent {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        return NotificationComponent(activity).also { activity.setContentView(it) }
    }

    @Test
    fun variantPicksTheIconAndBackground() {
        val notification = notification()
        val icon = notification.requireViewById<ImageView>(R.id.notification_icon)

        // Each variant sets both the icon and the background, and switching from ERROR to SUCCESS
        // replaces both.
        notification.setVariant(NotificationComponent.Variant.ERROR)
        assertEquals(R.drawable.ds_gr_red_error, shadowOf(icon.drawable).createdFromResId)
        // The cast fails the test if the background is not a plain ColorDrawable.
        assertEquals(DsColor.redExtraLight.toArgb(), (notification.background as ColorDrawable).color)

        notification.setVariant(NotificationComponent.Variant.SUCCESS)
        assertEquals(R.drawable.ds_gr_check, shadowOf(icon.drawable).createdFromResId)
        assertEquals(DsColor.greenExtraLight.toArgb(), (notification.background as ColorDrawable).color)
    }

    @Test
    fun contentShowsWhatIsGivenAndActionAndCloseAnswer() {
        val notification = notification()
        var clicks = 0
        // Given a title, a null text, an action label and false, the null text leaves the text
        // view hidden, as asserted below.
        notification.setContent(NotificationComponent.NotificationContent("Title", null, "Retry", false))
        notification.setOnActionClickListener { clicks++ }

        val text = notification.requireViewById<TextView>(R.id.notification_text_content)
        val action = notification.requireViewById<TextView>(R.id.notification_button_action)
        assertEquals("Title", notification.requireViewById<TextView>(R.id.notification_title).text.toString())
        assertEquals(View.GONE, text.visibility)
        // maxLines is 2 even while the text view is hidden.
        assertEquals(2, text.maxLines)
        assertEquals(View.VISIBLE, action.visibility)

        action.performClick()
        assertEquals(1, clicks)

        notification.requireViewById<ImageButton>(R.id.notification_button_close).performClick()
        // Close hides the banner itself, not just its contents.
        assertTrue(notification.visibility == View.GONE)
    }
}
