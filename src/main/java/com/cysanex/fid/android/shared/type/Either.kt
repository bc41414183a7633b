/*
 * Result type whose failure side must be a Throwable, while success holds any value.
 */
package com.cysanex.fid.android.shared.type

sealed interface Either<out L, out R : Throwable> {
    data class Success<L>(val value: L) : Either<L, Nothing>
    data class Failure<R : Throwable>(val error: R) : Either<Nothing, R>
}
