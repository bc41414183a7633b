package com.cysanex.fid.android.design.components.utils

/** The states of a [DebouncerState]: clicks let through, held back, or held back until enabled twice. */
enum class DebouncerValue { ENABLED, DISABLED, FORCE_DISABLED }
