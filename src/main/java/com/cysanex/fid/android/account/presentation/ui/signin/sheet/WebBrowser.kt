package com.cysanex.fid.android.account.presentation.ui.signin.sheet

/**
 * A compatible browser offered by the unsupported-browser sheet: its name, icon and store page.
 */
internal data class WebBrowser(
    val name: String,
    val image: Int,
    val redirectionUrl: String
)
