/*
 * Checks MemCache expiry on the test's runBlocking scope. A timed put is visible until its
 * duration passes; a put without a duration stays. A later put under the same key must override an
 * earlier pending expiry.
 */
package com.cysanex.fid.android.shared.util.cache

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The cache durations of the store-facility answers (a store kept five minutes, the lists for good). */
class MemCacheTest {

    @Test
    fun `an entry put for a duration leaves the cache after it while one put without stays`() = runBlocking {
        // The cache is given the runBlocking scope.
        val cache = MemCache(this)
        cache.put("store", "a store", 50.milliseconds)
        // No duration, so this entry is expected to outlive the 100 ms wait.
        cache.put("facilities", "the facilities")

        assertEquals("a store", cache.entries()["store"]?.value())
        // Twice the 50 ms lifetime, leaving margin for scheduling.
        delay(100)

        assertNull(cache.entries()["store"])
        assertEquals("the facilities", cache.entries()["facilities"]?.value())
    }

    @Test
    fun `a value put again under the key before the first one expires stays`() = runBlocking {
        val cache = MemCache(this)
        cache.put("store", "old", 50.milliseconds)
        // The replacing put has no duration. After 100 ms "new" is still there, so the first
        // entry's 50 ms expiry must not remove it.
        cache.put("store", "new")

        delay(100)

        assertEquals("new", cache.entries()["store"]?.value())
    }
}
