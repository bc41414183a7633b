package com.cysanex.fid.android.shared.network.errorhandling

import com.cysanex.fid.android.shared.data.entities.extension.toResponseThrowable
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/**
 * Runs one API call whose block already answers a [Result]. A call that did not reach the server
 * fails with a NetWorkResponseThrowable, an HTTP error with a ResponseThrowable carrying its
 * status; any other exception fails the Result as it is, and cancellation still propagates.
 */
suspend fun <T> handleHttpErrors(block: suspend () -> Result<T>): Result<T> = try {
    block()
} catch (e: CancellationException) {
    throw e
} catch (e: IOException) {
    Result.failure(e.toResponseThrowable())
} catch (e: HttpException) {
    Result.failure(e.toResponseThrowable())
} catch (e: Throwable) {
    Result.failure(e)
}

suspend fun <T> handleHttpError(block: suspend () -> Result<T>): Result<T> = handleHttpErrors(block)

suspend fun <T> runSafeApiCall(block: suspend () -> Result<T>): Result<T> = handleHttpErrors(block)

suspend fun <T> safeHttpCall(block: suspend () -> Result<T>): Result<T> = handleHttpErrors(block)

suspend fun <T> withHttpErrorHandling(block: suspend () -> Result<T>): Result<T> = handleHttpErrors(block)

suspend fun <T> runWithHttpErrorHandling(block: suspend () -> Result<T>): Result<T> = handleHttpErrors(block)
