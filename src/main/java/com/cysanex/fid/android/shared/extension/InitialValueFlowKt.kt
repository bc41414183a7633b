package com.cysanex.fid.android.shared.extension

import androidx.annotation.RestrictTo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

/**
 * Represents a Flow preceded with an initial value.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun <T> Flow<T>.asInitialValueFlow(value: T): InitialValueFlow<T> =
    InitialValueFlow(onStart { emit(value) })
