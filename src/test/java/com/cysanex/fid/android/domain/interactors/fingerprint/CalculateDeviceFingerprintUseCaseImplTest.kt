/*
 * Counts how many times the device fingerprint gets computed for one answer of the
 * DeviceFingerprint flag. The answer goes through the real ThirdPartyCheckRemoteConfigUseCase to
 * the real use case, over a stub remote config and a fingerprint repository that only counts.
 */
package com.cysanex.fid.android.domain.interactors.fingerprint

import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.repositories.DeviceFingerPrintRepository
import com.cysanex.fid.android.various.domain.interactor.ThirdPartyCheckRemoteConfigUseCase
import com.cysanex.fid.android.various.domain.repository.RemoteConfigRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Checkout's device fingerprint (sent with the payment) is computed only while the DeviceFingerprint flag is on;
 * a flag that is off or can't be read computes nothing and the checkout goes on.
 */
@RunWith(RobolectricTestRunner::class)
class CalculateDeviceFingerprintUseCaseImplTest {

    private fun computations(flag: Result<Boolean>): Int = runBlocking {
        var computed = 0
        // Proxy that answers null to every call; it only fills in the interface for the delegating
        // object below, which overrides just checkRemoteConfig.
        val unused = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteConfigRepository::class.java)) { _, _, _ -> null } as RemoteConfigRepository
        val remoteConfig = object : RemoteConfigRepository by unused {
            override suspend fun checkRemoteConfig(tag: RemoteConfigTag) =
                if (tag == RemoteConfigTag.DeviceFingerprint) flag else Result.success(true)
        }
        val fingerprints = object : DeviceFingerPrintRepository {
            // Incremented once per computation the use case triggers.
            override suspend fun calculateDeviceFingerprint() { computed++ }
            override suspend fun getDeviceFingerprint(): String? = null
        }
        CalculateDeviceFingerprintUseCaseImpl(fingerprints, ThirdPartyCheckRemoteConfigUseCase(remoteConfig)).calculateDeviceFingerprint()
        computed
    }

    @Test
    fun theFingerprintFollowsItsFlag() {
        // A flag that is on gives one computation. A flag that is off gives none. A failed flag
        // read gives none, and returning normally shows the failure does not escape the use case.
        assertEquals(1, computations(Result.success(true)))
        assertEquals(0, computations(Result.success(false)))
        assertEquals(0, computations(Result.failure(IllegalStateException("no config"))))
    }
}
