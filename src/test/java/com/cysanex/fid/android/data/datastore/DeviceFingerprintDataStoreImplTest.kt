/*
 * Checks that DeviceFingerprintDataStoreImpl keeps its value beyond one instance. Three separate
 * instances over the same application context read, write and then read the fingerprint.
 */
package com.cysanex.fid.android.data.datastore

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The fingerprint is absent until written, then every store of the application reads it back. */
@RunWith(RobolectricTestRunner::class)
class DeviceFingerprintDataStoreImplTest {

    @Test
    fun fingerprintIsKeptOnceWritten() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        assertNull(DeviceFingerprintDataStoreImpl(context).getDeviceFingerprint())

        DeviceFingerprintDataStoreImpl(context).setDeviceFingerprint("visitor-42")

        // A fresh instance reads the value, so it comes from storage reached through the context,
        // not from the writer's fields.
        assertEquals("visitor-42", DeviceFingerprintDataStoreImpl(context).getDeviceFingerprint())
    }
}
