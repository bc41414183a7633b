/*
 * Helpers over ResultState: the first error in a list, success data or null, whether a state is
 * finished, and mapping success data. Loading and Uninitialized count as unfinished and pass
 * through mapSuccess unchanged.
 */
package com.cysanex.fid.android.shared.type

fun <T> List<ResultState<out T>>.getException(): Throwable? {
    // Error entries whose exception is null are skipped, so the first non-null exception wins.
    return (firstOrNull { it is ResultState.Error && it.exception != null } as? ResultState.Error)?.exception
}

fun <T> ResultState<out T>.getOrNull(): T? = (this as? ResultState.Success)?.data

fun <T> ResultState<out T>.isComplete(): Boolean {
    return this !is   ResultState.Uninitialized && this !is ResultState.Loading
}

fun <T, R> ResultState<T>.mapSuccess(transform: (T) -> R): ResultState<R> {
    return when (this) {
        is ResultState.Error -> ResultState.Error(exception)
        ResultState.Uninitialized -> ResultState.Uninitialized
        ResultState.Loading -> ResultState.Loading
        is ResultState.Success -> ResultState.Success(transform(data))
    }
}
