/*
 * Empties the promo code cache by delegating to CodePromoRepository.
 */
package com.cysanex.fid.android.domain.interactors.codepromo

import com.cysanex.fid.android.domain.repositories.CodePromoRepository
import javax.inject.Inject

class CleanPromoCodesFromCacheUseCaseImpl @Inject constructor(
    private val codePromoRepository: CodePromoRepository
) : CleanPromoCodesFromCacheUseCase {

    /**
     * Not a suspend function, so the repository's clear call runs on the caller's thread.
     */
    override fun clear() {
        codePromoRepository.clearPromoCodesCache()
    }
}
