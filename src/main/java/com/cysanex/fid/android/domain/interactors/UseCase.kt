/*
 * Same shape as SuspendNullaryFunction: a no-argument suspend invoke operator answering a Result
 * of R.
 */
package com.cysanex.fid.android.domain.interactors

interface UseCase<R> {

    suspend operator fun invoke(): Result<R>
}
