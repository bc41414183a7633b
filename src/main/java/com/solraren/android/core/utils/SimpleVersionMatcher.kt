package com.solraren.android.core.utils

/**
 * A version pattern without comparison: "7.8.9" matches that version only, and "*" or "x" stands for any
 * value of its part and of the parts after it ("7.8.*" matches 7.8.0 and 7.8.12.1).
 */
class SimpleVersionMatcher(private val pattern: String) {
    fun matches(version: String): Boolean {
        val patternParts = pattern.trim().split('.')
        val versionParts = version.trim().split('.')
        patternParts.forEachIndexed { index, part ->
            if (part == "*" || part.equals("x", ignoreCase = true)) return true
            val versionPart = versionParts.getOrNull(index) ?: "0"
            if ((part.toIntOrNull() ?: part) != (versionPart.toIntOrNull() ?: versionPart)) return false
        }
        return versionParts.drop(patternParts.size).all { it.toIntOrNull() == 0 }
    }
}
