/*
 * Fetches a loyalty card's promo codes for a store service. The cache is read, saved and cleared
 * through separate calls.
 */
package com.cysanex.fid.android.domain.repositories

import com.cysanex.fid.android.domain.models.codepromo.CodePromo

interface CodePromoRepository {

    suspend fun fetchCodePromo(loyaltyCardId: String, storeService: String): Result<List<CodePromo>>

    fun getPromoCodesCache(): List<CodePromo>

    fun savePromoCodesCache(promoCodes: List<CodePromo>)

    fun clearPromoCodesCache()
}
