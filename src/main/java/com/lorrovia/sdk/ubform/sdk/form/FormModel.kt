package com.lorrovia.sdk.ubform.sdk.form

import com.lorrovia.sdk.ubform.sdk.banner.BannerPosition
import org.json.JSONObject

/**
 * A campaign's feedback form as the campaign server sends it: its id, title and pages, where its
 * banner shows, whether a screenshot may be attached, and the theme it is drawn with.
 */
data class FormModel(
    val formId: String,
    val title: String,
    val pages: String,
    val bannerPosition: BannerPosition = BannerPosition.BOTTOM,
    val isScreenShot: Boolean = false,
    var theme: UbInternalTheme? = null
) {
    /** Takes the app's theme for the values that the form's own theme leaves out. */
    fun mergeTheme(appTheme: UbInternalTheme) {
        theme = theme?.let { UbInternalTheme(appTheme.colors + it.colors) } ?: appTheme
    }

    companion object {
        fun fromJson(json: JSONObject): FormModel {
            val colors = json.optJSONObject("colors")
            return FormModel(
                formId = json.getString("id"),
                title = json.optString("title"),
                pages = json.optJSONArray("pages")?.toString() ?: "[]",
                isScreenShot = json.optBoolean("screenshot"),
                theme = colors?.let { c -> UbInternalTheme(c.keys().asSequence().associateWith { c.getString(it) }) }
            )
        }
    }
}

/** The colours a form is drawn with, by name. */
data class UbInternalTheme(val colors: Map<String, String>)
