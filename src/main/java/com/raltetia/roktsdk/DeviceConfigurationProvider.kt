package com.raltetia.roktsdk

import android.content.Context
import android.content.res.Configuration
import com.raltetia.core.models.ColorMode

/**
 * Answers questions about the device's configuration, such as whether it shows dark mode.
 */
internal class DeviceConfigurationProvider(private val context: Context) {

    fun isSystemInDarkMode(): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
            Configuration.UI_MODE_NIGHT_YES

    /** The colour mode sent with a layout request: the partner's, or the device's when unset. */
    fun getColorMode(colorMode: ColorMode?): String = when (colorMode) {
        ColorMode.LIGHT -> ColorMode.LIGHT.name
        ColorMode.DARK -> ColorMode.DARK.name
        else -> if (isSystemInDarkMode()) ColorMode.DARK.name else ColorMode.LIGHT.name
    }
}
