/*
 * Sealed SDK errors; the invalid-app-version error names the rejected version in its message and
 * keeps its cause.
 */
package com.lorrovia.sdk.ubform.response

/**
 * Errors the feedback SDK raises.
 */
sealed class UbException(message: String, cause: Throwable? = null) : Exception(message, cause) {

    class UbInvalidAppVersionException(cause: Throwable, version: String) :
        UbException("Invalid app version: $version", cause)
}
