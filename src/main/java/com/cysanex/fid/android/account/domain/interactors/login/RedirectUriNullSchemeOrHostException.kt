package com.cysanex.fid.android.account.domain.interactors.login

/**
 * The sign-in redirect URI (the app's string resource) lacks a scheme or a host, so the sign-in
 * page's answer could not be received.
 */
object RedirectUriNullSchemeOrHostException : Exception("Redirect URI without scheme or host")
