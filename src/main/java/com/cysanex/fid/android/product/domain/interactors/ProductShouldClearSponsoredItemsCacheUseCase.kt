package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.interactors.product.ShouldClearSponsoredItemsCacheUseCase
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton so every injection point shares one pending-clear flag; a second instance would never
 * see clear() calls made on the first.
 */
@Singleton
class ProductShouldClearSponsoredItemsCacheUseCase @Inject constructor() : ShouldClearSponsoredItemsCacheUseCase {

    private var shouldClearCache = false

    override fun clear() {
        // The flag stays set until the next invoke reads it, so several clears before that read
        // collapse into one true.
        shouldClearCache = true
    }

    // Returns the pending flag and resets it, so a clear is reported only once.
    override suspend fun invoke(): Result<Boolean> {
        val shouldClearCache = this.shouldClearCache
        this.shouldClearCache = false
        return Result.success(shouldClearCache)
    }
}
