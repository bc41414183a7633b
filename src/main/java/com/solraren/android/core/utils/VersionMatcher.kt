/*
 * Checks a version string against a pattern, choosing the strategy from the pattern's operators:
 * "&&" splits into VersionRange parts that must all match, "||" into parts where one match
 * suffices, a lone ">" or "<" builds one VersionRange, and anything else goes to
 * SimpleVersionMatcher.
 */
package com.solraren.android.core.utils

/**
 * Utility class for matching app version strings (e.g. "7.8.9") against
 * range expressions such as ">=7.8.9 && <7.9.0".
 */
class VersionMatcher(private val pattern: String) {

    fun matches(version: String): Boolean {
        return when {
            // "&&" is tested before "||", so a pattern holding both is split only on "&&" and each
            // part keeps its "||" text.
            pattern.contains("&&") -> {
                val ranges = pattern.split("&&").map { it.trim() }.map { VersionRange(it) }
                ranges.none { !it.matches(version) }
            }
            pattern.contains("||") -> {
                val ranges = pattern.split("||").map { it.trim() }.map { VersionRange(it) }
                ranges.any { it.matches(version) }
            }
            pattern.contains(">") || pattern.contains("<") -> {
                val range = VersionRange(pattern)
                range.matches(version)
            }
            else -> {
                val matcher = SimpleVersionMatcher(pattern)
                matcher.matches(version)
            }
        }
    }
}
