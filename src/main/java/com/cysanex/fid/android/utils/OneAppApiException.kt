package com.cysanex.fid.android.utils

/**
 * A failure of the lists' and catalogs' API and storage layers, told apart by its kind: an
 * [ErrorType] for the API, a [OneAppApiExceptionCode] for the device's storage.
 */
class OneAppApiException @JvmOverloads constructor(
    val errorType: ErrorType?,
    val code: OneAppApiExceptionCode? = null,
) : Exception((errorType ?: code)?.toString()) {

    constructor(code: OneAppApiExceptionCode) : this(null, code)

    enum class ErrorType {
        BodyEmpty,
        EmptyResponse,
        NetworkError,
        NotFound,
        ServerNotResponding,
        ServiceInitError,
    }

    enum class OneAppApiExceptionCode {
        DBError,
    }
}
