/*
 * A suspend invoke operator taking one param of type P, with its outcome wrapped in a Result of R.
 */
package com.cysanex.fid.android.domain.interactors

interface UseCaseWithParameter<P, R> {

    suspend operator fun invoke(param: P): Result<R>
}
