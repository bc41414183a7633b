/*
 * Shorthand helpers that wrap a value or this throwable in a Kotlin Result.
 */
package com.cysanex.fid.android.shared.extension

@Suppress("NOTHING_TO_INLINE")
internal inline fun <T> success(value: T): Result<T> = Result.success(value)

@Suppress("NOTHING_TO_INLINE")
internal inline fun <T> Throwable.failure(): Result<T> = Result.failure(this)
