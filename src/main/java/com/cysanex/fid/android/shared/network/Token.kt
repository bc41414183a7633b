/*
 * Holds the id token and access token that the auth header helpers read.
 */
package com.cysanex.fid.android.shared.network

data class Token(
	val idToken: String,
	val accessToken: String
) {
	val accessTokenValue: String get() = accessToken
	val idTokenValue: String get() = idToken
}
