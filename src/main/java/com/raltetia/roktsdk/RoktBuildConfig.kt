/*
 * Builds a device name and an OS release string from android.os.Build values, reading them again
 * on each access.
 */
package com.raltetia.roktsdk

import android.os.Build
import com.raltetia.core.utilities.Utils

internal object RoktBuildConfig {

    private val deviceManufacturer: String
        get() = Build.MANUFACTURER
    private val deviceModel: String
        get() = Build.MODEL

    val deviceName: String
        get() {
            val manufacturer = deviceManufacturer
            val model = deviceModel
            // startsWith is case-sensitive, so manufacturer "Google" with model "Pixel 7" takes
            // the else branch and joins both with a space.
            return if (model.startsWith(manufacturer)) {
                Utils.safeCapitalize(model)
            } else {
                Utils.safeCapitalize(manufacturer) + " " + model
            }
        }
    val versionRelease: String
        get() = Build.VERSION.RELEASE
}
