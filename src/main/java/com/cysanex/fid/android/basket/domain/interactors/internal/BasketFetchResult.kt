package com.cysanex.fid.android.basket.domain.interactors.internal

/**
 * The outcome of a basket call handed to [HandleBasketExceptionUseCase]: the value, or the error it
 * failed with.
 */
sealed class BasketFetchResult<out T, out E : Throwable> {
    data class Success<out T>(val value: T) : BasketFetchResult<T, Nothing>()
    data class Failure<out E : Throwable>(val error: E) : BasketFetchResult<Nothing, E>()
}

fun <T> Result<T>.mapToBasketFetchResult(): BasketFetchResult<T, Throwable> =
    fold(onSuccess = { BasketFetchResult.Success(it) }, onFailure = { BasketFetchResult.Failure(it) })
