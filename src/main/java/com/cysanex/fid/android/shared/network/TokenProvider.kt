/*
 * Writes Authorization and access-token headers from a Token into a mutable map, returning that
 * map so calls can chain. The Bearer strings are built from the id token or the access token.
 */
package com.cysanex.fid.android.shared.network

fun MutableMap<String, String>.addAccessAndBearerToken(token: Token): MutableMap<String, String> =
    apply {
        put("Authorization", token.getIdTokenAsBearer())
        put("access-token", token.accessToken)
    }

fun MutableMap<String, String>.addBearerToken(token: Token): MutableMap<String, String> = apply {
    put("Authorization", token.getIdTokenAsBearer())
}

fun MutableMap<String, String>.addBearerAccessToken(token: Token): MutableMap<String, String> =
    apply {
        // Overwrites any Authorization value already set, such as an id-token bearer.
        put("Authorization", token.getAccessTokenAsBearer())
    }

fun MutableMap<String, String>.addAccessToken(token: Token): MutableMap<String, String> = apply {
    put("access-token", token.accessToken)
}

fun Token.getIdTokenAsBearer(): String = "Bearer $idToken"

fun Token.getAccessTokenAsBearer(): String = "Bearer $accessToken"
/**
 * The JVM name avoids a clash between this property's getter and getIdTokenAsBearer.
 */
@get:JvmName("idTokenAsBearer")
val Token.idTokenAsBearer: String get() = getIdTokenAsBearer()
