/*
 * Extension helpers that write token-based auth headers into a mutable header map. Each one
 * changes the map in place and returns that same map, so the calls can be chained.
 */
package com.cysanex.fid.android.shared.network

/**
 * Overwrites any existing Authorization and access-token entries. Authorization gets the bearer id
 * token and access-token gets the raw access token.
 */
fun MutableMap<String, String>.addAllAuthHeaders(token: Token): MutableMap<String, String> {
	return this.apply {
		put("Authorization", token.bearerIdToken())
		put("access-token", token.accessToken)
	}
}

fun MutableMap<String, String>.addAccessTokenHeader(token: Token): MutableMap<String, String> {
	return this.apply {
		put("access-token", token.accessToken)
	}
}

/**
 * Uses the access token, not the id token, as the bearer credential.
 */
fun MutableMap<String, String>.addAccessTokenAuthorization(token: Token): MutableMap<String, String> {
	return this.apply {
		put("Authorization", token.bearerAccessToken())
	}
}

fun MutableMap<String, String>.addIdTokenAuthorization(token: Token): MutableMap<String, String> {
	return this.apply {
		put("Authorization", token.bearerIdToken())
	}
}

fun Token.bearerAccessToken() = "Bearer $accessToken"
fun Token.bearerIdToken() = "Bearer $idToken"
