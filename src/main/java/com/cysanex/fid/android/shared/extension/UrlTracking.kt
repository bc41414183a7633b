package com.cysanex.fid.android.shared.extension

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The link with the app's campaign parameters, as the app tags the links it opens (utm_source "one_app", utm_medium
 * "ecosysteme_carrefour"): the screen it is opened from is the campaign, the button the content. A text that is no
 * http(s) link is given back as it is.
 */
fun String.withTracking(screenName: String, buttonName: String): String =
    toHttpUrlOrNull()?.newBuilder()
        ?.setQueryParameter("utm_source", "one_app")
        ?.setQueryParameter("utm_medium", "ecosysteme_carrefour")
        ?.setQueryParameter("utm_campaign", screenName)
        ?.setQueryParameter("utm_content", buttonName)
        ?.build()
        ?.toString()
        ?: this
