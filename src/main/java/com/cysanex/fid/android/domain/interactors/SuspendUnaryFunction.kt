/*
 * A suspend invoke operator taking one value of P and answering a Result of R, success or failure.
 */
package com.cysanex.fid.android.domain.interactors

interface SuspendUnaryFunction<P, R> {

    suspend operator fun invoke(params: P): Result<R>
}
