package com.cysanex.fid.android.account.data.repositories

/**
 * The sign-in page answered without an authorization code or error the receivers could read.
 */
object EmptyAuthorizationCodeResponseException : Exception("Empty authorization code response")
