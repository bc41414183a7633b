/*
 * Alimentary classification constants, resolvable from their names.
 */
package com.cysanex.fid.android.domain.models.category

enum class AlimentaryType {
    ALIMENTARY,
    NON_ALIMENTARY,
    MIXT,
    UNKNOWN;

    companion object {
        fun getOrNull(value: String): AlimentaryType? {
            // Compares against each constant name ignoring case, so "mixt" gives MIXT; unmatched
            // input gives null.
            return values().find {
                value.equals(
                    other = it.name,
                    ignoreCase = true
                )
            }
        }
    }
}
