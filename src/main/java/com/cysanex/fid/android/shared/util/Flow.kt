package com.cysanex.fid.android.shared.util

import kotlinx.coroutines.flow.StateFlow as a0_2

/**
 * The result keeps the a0_2 type by wrapping this receiver in MappedStateFlow.
 */
fun <T, R> a0_2<T>.map(transform: (T) -> R): a0_2<R> =
    MappedStateFlow(this, transform)
