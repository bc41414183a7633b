/*
 * A Robolectric test of the values OneAppThemeM3 provides to MaterialTheme. themed() sets Compose
 * content on a fresh ComponentActivity, captures the colour scheme and typography seen inside the
 * theme, and idles the main looper so composition runs before it returns the pair. The test
 * compares light and dark results against M3ColorScheme constants and body_m.
 */
package com.cysanex.fid.android.design.theme.m3

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import com.cysanex.fid.android.design.theme.material3.M3ColorScheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ThemeTest {

    private fun themed(darkTheme: Boolean): Pair<ColorScheme, Typography> {
        // Written from inside the composable. It stays null until the looper has been idled.
        var seen: Pair<ColorScheme, Typography>? = null
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            OneAppThemeM3(darkTheme = darkTheme) {
                seen = MaterialTheme.colorScheme to MaterialTheme.typography
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        // If the content never composed, !! throws and fails the test.
        return seen!!
    }

    @Test
    fun screensReadTheLightOrDarkSchemeAndTheUbuntuStyles() {
        val (light, typography) = themed(darkTheme = false)
        // Color(ULong) reads its argument as a packed Compose colour value, so the expected
        // colours are built with the same conversion from M3ColorScheme.
        assertEquals(Color(M3ColorScheme.color1.toULong()), light.primary)
        assertEquals(Color(M3ColorScheme.color14.toULong()), light.error)
        assertEquals(body_m, typography.bodyMedium)

        val (dark, _) = themed(darkTheme = true)
        assertEquals(Color(M3ColorScheme.color32.toULong()), dark.primary)
        assertEquals(Color(M3ColorScheme.color48.toULong()), dark.background)
    }
}
