/*
 * Converts the web view activity's arguments between a Bundle and typed fields. toBundle writes
 * each field under its own property name, and fromBundle reads those same keys back, so a renamed
 * key must change in both. Six strings are required, and the boolean is optional.
 */
package com.cysanex.fid.android.shared.presentation.ui.webview

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the web view activity destination (webview_graph): the page to load and the tags
 * the page is opened with.
 */
data class WebViewActivityArgs(
    val url: String,
    val screenName: String,
    val tagView: String,
    val tagData: String,
    val userAction: String,
    val opCode: String,
    val disableVerticalScroll: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("screenName", this.screenName)
        result.putString("tagView", this.tagView)
        result.putString("tagData", this.tagData)
        result.putString("userAction", this.userAction)
        result.putString("opCode", this.opCode)
        result.putBoolean("disableVerticalScroll", this.disableVerticalScroll)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewActivityArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = WebViewActivityArgs::class.java.classLoader
            // A string key that is missing or stored as null throws IllegalArgumentException
            // naming that key; an empty string is accepted.
            fun required(key: String): String = bundle.getString(key)
                ?: throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
            // When disableVerticalScroll is absent it falls back to false, which matches the
            // constructor default, so an older bundle without it still parses.
            return WebViewActivityArgs(
                url = required("url"),
                screenName = required("screenName"),
                tagView = required("tagView"),
                tagData = required("tagData"),
                userAction = required("userAction"),
                opCode = required("opCode"),
                disableVerticalScroll = bundle.getBoolean("disableVerticalScroll", false),
            )
        }
    }
}
