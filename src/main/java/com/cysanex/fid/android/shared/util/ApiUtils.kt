/*
 * Builds bearer-scheme header values from the stored access and ID tokens, returning null rather
 * than a bare "Bearer " when a token is empty.
 */
package com.cysanex.fid.android.shared.util

import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository

@Deprecated("Unsafe injection of token", ReplaceWith("TokenProvider.getToken()"))
fun AuthHeadersRepository.getBearerAccessToken() =
    when {
        accessToken.isEmpty() -> null
        else -> "Bearer $accessToken"
    }

fun AuthHeadersRepository.getBearerIdToken() =
    when {
        idToken.isEmpty() -> null
        else -> "Bearer $idToken"
    }
