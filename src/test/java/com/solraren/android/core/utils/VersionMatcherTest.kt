/*
 * Checks VersionMatcher's three pattern forms by example. Bounds joined by && must all hold,
 * alternatives joined by || need only one, and a plain pattern matches an equal version or, with
 * *, any version under that prefix.
 */
package com.solraren.android.core.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class VersionMatcherTest {

    @Test
    fun rangeJoinedByAndNeedsEveryBound() {
        val matcher = VersionMatcher(">=7.8.9 && <7.9.0")
        assertTrue(matcher.matches("7.8.9"))
        assertTrue(matcher.matches("7.8.10"))
        assertFalse(matcher.matches("7.9.0"))
        // A version with fewer parts than the lower bound does not match.
        assertFalse(matcher.matches("7.8"))
    }

    @Test
    fun alternativesJoinedByOrNeedOne() {
        val matcher = VersionMatcher("<2 || >=5.1")
        assertTrue(matcher.matches("1.9.9"))
        assertTrue(matcher.matches("5.1"))
        assertFalse(matcher.matches("3.0"))
    }

    @Test
    fun plainPatternMatchesExactlyOrByWildcard() {
        assertTrue(VersionMatcher("7.8.9").matches("7.8.9.0"))
        assertFalse(VersionMatcher("7.8.9").matches("7.8.10"))
        assertTrue(VersionMatcher("7.8.*").matches("7.8.12.1"))
        assertFalse(VersionMatcher("7.8.*").matches("7.9.0"))
    }
}
