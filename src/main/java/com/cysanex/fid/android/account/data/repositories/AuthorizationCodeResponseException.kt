package com.cysanex.fid.android.account.data.repositories

/**
 * Puts all four error fields into the message so one log line shows the whole error.
 */
data class AuthorizationCodeResponseException(val error: AuthorizationPreparer.AuthorizationCodeError)
    : Exception("""Error while retrieving Authorization code : 
        code = ${error.errorCode}
        type = ${error.errorType}
        message = ${error.errorMessage}
        description = ${error.errorDescription}
    """.trimIndent())
