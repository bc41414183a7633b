/*
 * Suspending, argument-free call giving a String, or a failure inside a Result.
 */
package com.cysanex.fid.android.domain.interactors.utilities

interface GetCheckoutCgvUseCase {
    suspend operator fun invoke(): Result<String>
}
