/*
 * Stores a list of promo codes in the cache through CodePromoRepository.
 */
package com.cysanex.fid.android.domain.interactors.codepromo

import com.cysanex.fid.android.domain.models.codepromo.CodePromo
import com.cysanex.fid.android.domain.repositories.CodePromoRepository
import javax.inject.Inject

class SavePromoCodesInCacheUseCaseImpl @Inject constructor(
    private val codePromoRepository: CodePromoRepository
) : SavePromoCodesInCacheUseCase {

    /**
     * The list is passed on unchanged; whether it replaces or is merged with earlier codes is
     * decided by the repository.
     */
    override fun savePromoCodes(list: List<CodePromo>) {
        codePromoRepository.savePromoCodesCache(list)
    }
}
