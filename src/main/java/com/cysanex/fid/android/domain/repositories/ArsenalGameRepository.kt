package com.cysanex.fid.android.domain.repositories

import com.cysanex.fid.android.domain.models.ArsenalJOBannerDomain
import com.cysanex.fid.android.domain.models.HomeBannerDomain
import kotlinx.coroutines.flow.StateFlow

/**
 * The Arsenal game banners: the store, top and bottom banners, and the JO banner of the user's card.
 */
interface ArsenalGameRepository {

    val arsenalJOBanner: StateFlow<ArsenalJOBannerDomain?>

    suspend fun clearArsenalJOBanner()

    suspend fun fetchArsenalBottomGameContent(): Result<List<HomeBannerDomain>>

    suspend fun fetchArsenalStoreGameContent(): Result<List<HomeBannerDomain>>

    suspend fun fetchArsenalTopGameContent(): Result<List<HomeBannerDomain>>

    suspend fun updateArsenalJOBanner(fidCardNumber: String)
}
