/*
 * Bundles a browser's display name, image resource Int and redirection URL.
 */
package com.cysanex.fid.android.account.presentation.ui.signin

data class CompatibleBrowsers(val name: String, val image: Int, val redirectionUrl: String)
