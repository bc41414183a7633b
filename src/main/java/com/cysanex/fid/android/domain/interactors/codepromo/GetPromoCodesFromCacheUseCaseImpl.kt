/*
 * Reads the promo code list kept in the cache through CodePromoRepository; this class makes no
 * network call.
 */
package com.cysanex.fid.android.domain.interactors.codepromo

import com.cysanex.fid.android.domain.models.codepromo.CodePromo
import com.cysanex.fid.android.domain.repositories.CodePromoRepository
import javax.inject.Inject

class GetPromoCodesFromCacheUseCaseImpl @Inject constructor(
    private val codePromoRepository: CodePromoRepository
) : GetPromoCodesFromCacheUseCase {

    /**
     * Answers the repository's list as it comes, with no filtering or ordering done here.
     */
    override fun getPromoCodes(): List<CodePromo> = codePromoRepository.getPromoCodesCache()
}
