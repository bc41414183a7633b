/*
 * Suspending call mapping one String to another, with failure carried in the Result.
 */
package com.cysanex.fid.android.domain.interactors.utilities

interface GetSecureTokenUseCase {
    suspend operator fun invoke(param: String): Result<String>
}
