/*
 * Drops entries with null values, typing the remaining values as Any.
 */
package com.cysanex.fid.android.shared.extension

internal fun <T> Map<T, Any?>.filterNotNullValues(): Map<T, Any> =
    filterValues { it != null }
        .mapValues { it.value as Any }
