/*
 * Parses the expression once, in init, into an operator and a list of numbers; matches() parses
 * each version the same way and reads the sign of compareVersions by that operator. For example
 * ">=7.8.9" against "7.10" compares [7,10] with [7,8,9], finds 10 above 8 at the second part and
 * returns true.
 */
package com.solraren.android.core.utils

/**
 * One comparison of a version range, such as ">=7.8.9" or "<7.9.0" (operators >=, <=, >, <; none means
 * equal). Versions compare part by part as numbers, a missing part counting as 0.
 */
class VersionRange(expression: String) {
    private val operator: String
    private val bound: List<Int>

    init {
        val trimmed = expression.trim()
        operator = OPERATORS.firstOrNull { trimmed.startsWith(it) } ?: ""
        bound = parseVersion(trimmed.removePrefix(operator))
    }

    fun matches(version: String): Boolean {
        val comparison = compareVersions(parseVersion(version), bound)
        return when (operator) {
            ">=" -> comparison >= 0
            "<=" -> comparison <= 0
            ">" -> comparison > 0
            "<" -> comparison < 0
            else -> comparison == 0
        }
    }

    internal companion object {
        /**
         * Two-character operators are tried before their one-character prefixes, so ">=7" takes
         * ">=" and not ">" with "=7" left to parse.
         */
        private val OPERATORS = listOf(">=", "<=", ">", "<", "=")

        /**
         * A part keeps only its leading digits: "10-rc1" counts as 10, "beta" as 0.
         */
        fun parseVersion(version: String): List<Int> =
            version.trim().split('.').map { part -> part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 }

        fun compareVersions(left: List<Int>, right: List<Int>): Int {
            for (index in 0 until maxOf(left.size, right.size)) {
                val difference = left.getOrElse(index) { 0 }.compareTo(right.getOrElse(index) { 0 })
                if (difference != 0) return difference
            }
            return 0
        }
    }
}
