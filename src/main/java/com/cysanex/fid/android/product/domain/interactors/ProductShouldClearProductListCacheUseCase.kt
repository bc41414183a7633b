/*
 * Keeps one flag, shared by every injection of this singleton, that tells whether the product list
 * cache should be cleared on the next data call.
 */
package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.interactors.product.ShouldClearProductListCacheUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProductShouldClearProductListCacheUseCase @Inject constructor() : ShouldClearProductListCacheUseCase {

    private var shouldClearProductListCache = false

    override fun disableCacheClearOnDataCall() {
        shouldClearProductListCache = false
    }

    override fun enableCacheClearOnDataCall() {
        shouldClearProductListCache = true
    }

    /**
     * The flag is read without being reset, so it stays true until disableCacheClearOnDataCall is
     * called.
     */
    override suspend fun invoke(): Result<Boolean> = Result.success(shouldClearProductListCache)
}
