package com.cysanex.fid.android.shared.util

import kotlinx.coroutines.flow.StateFlow

/**
 * The result keeps the StateFlow type by wrapping this receiver in MappedStateFlow.
 */
fun <T, R> StateFlow<T>.map(transform: (T) -> R): StateFlow<R> =
    MappedStateFlow(this, transform)
