/*
 * Gives a plain Boolean for the marketplace flag and treats every failure from the use case as
 * disabled.
 */
package com.cysanex.fid.android.shared.marketplace

import javax.inject.Inject

class MarketplaceFeatureProvider @Inject constructor(
    private val isMarketplaceFeatureEnabledUseCase: IsMarketplaceFeatureEnabledUseCase,
) {

    suspend fun isMarketplaceEnabled(): Boolean = isMarketplaceFeatureEnabledUseCase().getOrDefault(false)
}
