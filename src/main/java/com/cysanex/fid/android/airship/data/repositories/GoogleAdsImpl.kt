package com.cysanex.fid.android.airship.data.repositories

import com.cysanex.fid.android.airship.data.datasource.AdvertisingIdDataSource
import com.cysanex.fid.android.airship.domain.repositories.GoogleAds
import com.cysanex.fid.android.shared.di.annotation.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Reads the advertising id through Play services on the IO dispatcher (the lookup blocks). A
 * device without Play services, or without an id, gives a failure.
 */
class GoogleAdsImpl @Inject constructor(
    private val advertisingIdDataSource: AdvertisingIdDataSource,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : GoogleAds {

    override suspend fun getGaid(): Result<String> = withContext(dispatcher) {
        runCatching {
            requireNotNull(advertisingIdDataSource.getAdvertisingIdClientInfo().id) { "No advertising id" }
        }
    }
}
