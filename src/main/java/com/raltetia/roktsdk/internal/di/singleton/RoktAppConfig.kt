/*
 * Holds the host app's settings and font mappings. fontTypefaces is the only mutable field and
 * holds weak references, so a stored Typeface may be collected once nothing else references it.
 */
package com.raltetia.roktsdk.internal.di.singleton

import android.app.Application
import android.graphics.Typeface
import com.raltetia.roktsdk.RoktLegacy
import java.lang.ref.WeakReference

internal class RoktAppConfig(
    val application: Application,
    val appVersion: String,
    val roktTagId: String,
    val frameworkType: RoktLegacy.SdkFrameworkType,
    val fontNameToFontPostScriptNameMap: Map<String, String>?,
    val fontFilePathMap: Map<String, String>?,
    var fontTypefaces: Map<String, WeakReference<Typeface>>? = null
) {
    /**
     * Read once from the application when the config is constructed.
     */
    val clientPackageName: String = application.packageName
}
