/*
 * Builds the real chain from FirebaseRemoteConfig through the Firebase repository, the data source
 * and the remote config repository up to the use case, then checks the result for three tags. The
 * defaults are the only values present, keyed by each tag's enum name.
 */
package com.cysanex.fid.android.various.domain.interactor

import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.shared.io.RemoteConfigFeatureUnavailableThrowable
import com.cysanex.fid.android.various.data.datasource.RemoteConfigDataSource
import com.cysanex.fid.android.various.data.repository.FirebaseRemoteConfigRepositoryImpl
import com.cysanex.fid.android.various.data.repository.RemoteConfigRepositoryImpl
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A feature flag read through the remote config chain: on when its value is true, else unavailable. */
class ThirdPartyCheckRemoteConfigUseCaseTest {

    private val remoteConfig = FirebaseRemoteConfig.getInstance()
    private val useCase = ThirdPartyCheckRemoteConfigUseCase(
        RemoteConfigRepositoryImpl(RemoteConfigDataSource(FirebaseRemoteConfigRepositoryImpl(remoteConfig))),
    )

    /**
     * Wraps runBlocking so the test reads the Result directly.
     */
    private fun check(tag: RemoteConfigTag) = runBlocking {
        useCase(RemoteConfigEnabledUseCase.RemoteConfigParams(tag))
    }

    @Test
    fun aFeatureIsOnOnlyWhenItsFlagIsTrue() {
        // DallaBex gets the boolean true, Rokt gets the string "false", and Criteo gets no default
        // at all.
        remoteConfig.setDefaultsAsync(mapOf(RemoteConfigTag.DallaBex.name to true, RemoteConfigTag.Rokt.name to "false"))

        assertEquals(true, check(RemoteConfigTag.DallaBex).getOrThrow())
        // Neither the string "false" nor a missing key gives success(false). Both fail with
        // RemoteConfigFeatureUnavailableThrowable, so only true counts as on.
        assertTrue(check(RemoteConfigTag.Rokt).exceptionOrNull() is RemoteConfigFeatureUnavailableThrowable)
        assertTrue(check(RemoteConfigTag.Criteo).exceptionOrNull() is RemoteConfigFeatureUnavailableThrowable)
    }
}
