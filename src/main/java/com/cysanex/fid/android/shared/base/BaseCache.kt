/*
 * Holds a value with its creation time in milliseconds; isValid reports whether it is still within
 * the validity window, and a negative window never expires.
 */
package com.cysanex.fid.android.shared.base

import java.util.Calendar

abstract class BaseCache<T> constructor(val data: T, private val validity: Long = DEFAULT_VALIDITY) {

    private companion object {
        private const val DEFAULT_VALIDITY: Long = -1 // Forever
    }

    private val timestamp: Long = Calendar.getInstance().timeInMillis

    open fun isValid(): Boolean {
        // With validity 5000, an entry is valid for up to 4999 ms after creation and invalid from
        // 5000 ms onward.
        return (validity < 0 || Calendar.getInstance().timeInMillis - timestamp < validity)
    }

    fun get(): T {
        return data
    }
}
