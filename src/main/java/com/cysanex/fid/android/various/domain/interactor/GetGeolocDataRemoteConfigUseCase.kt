package com.cysanex.fid.android.various.domain.interactor

import com.cysanex.fid.android.shared.io.RemoteConfigNullOrEmptyThrowable
import com.cysanex.fid.android.various.data.datastore.entities.GeolocData
import com.cysanex.fid.android.various.domain.repository.FirebaseRemoteConfigRepository
import javax.inject.Inject
import kotlinx.serialization.json.Json

/**
 * The geofenced sites of the remote config: the JSON object of its "GeolocData" value. A missing or
 * empty value is a [RemoteConfigNullOrEmptyThrowable], a value that does not decode a failure too.
 */
class GetGeolocDataRemoteConfigUseCase @Inject constructor(
    private val remoteConfig: FirebaseRemoteConfigRepository,
) {
    private val json = Json { ignoreUnknownKeys = true }

    suspend operator fun invoke(): Result<GeolocData> = runCatching {
        val value = remoteConfig.configValues[GEOLOC_DATA_KEY]?.takeIf { it.isNotEmpty() }
            ?: throw RemoteConfigNullOrEmptyThrowable()
        json.decodeFromString<GeolocData>(value)
    }

    private companion object {
        const val GEOLOC_DATA_KEY = "GeolocData"
    }
}
