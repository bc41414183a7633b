/*
 * Tracks a three-level debouncer switch: after a forced disable, two enable calls are needed
 * before the value reads ENABLED again.
 */
package com.cysanex.fid.android.design.components.utils

class DebouncerState {
    private var _value: DebouncerValue = DebouncerValue.DISABLED

    internal val value
        get() = _value

    fun enable() {
        when (value) {
            DebouncerValue.ENABLED -> Unit
            DebouncerValue.DISABLED -> _value = DebouncerValue.ENABLED
            // Steps back only one level, so a second enable call is needed to reach ENABLED.
            DebouncerValue.FORCE_DISABLED -> _value = DebouncerValue.DISABLED
        }
    }

    fun disable(force: Boolean = false) {
        if (force) {
            _value = DebouncerValue.FORCE_DISABLED
            return
        }

        // A plain disable leaves FORCE_DISABLED untouched; only ENABLED drops to DISABLED.
        if (value == DebouncerValue.ENABLED) {
            _value = DebouncerValue.DISABLED
        }
    }
}
