/*
 * Exception that wraps an AuthorizationCodeError. Its message lists the error's code, type,
 * message and description, one per line.
 */
package com.cysanex.fid.android.account.data.repositories

data class AuthorizationCodeResponseException(val error: AuthorizationCodeResponseReceiver.AuthorizationCodeError)
    : Exception("""Error while retrieving Authorization code : 
        code = ${error.code}
        type = ${error.type}
        message = ${error.message}
        description = ${error.description}
    """.trimIndent())
