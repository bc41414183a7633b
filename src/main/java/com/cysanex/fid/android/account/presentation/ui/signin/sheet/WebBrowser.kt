package com.cysanex.fid.android.account.presentation.ui.signin.sheet

/**
 * Private to this file, so only code here can create or read it.
 */
private data class WebBrowser(
    val name: String,
    val image: Int,
    val redirectionUrl: String
)
