package com.cysanex.fid.android.shared.extension

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop

/** A flow whose first value is the current state it was made with (see [asInitialValueFlow]). */
class InitialValueFlow<T>(private val flow: Flow<T>) : Flow<T> by flow {

    /** The same flow without its initial value: only the changes. */
    fun skipInitialValue(): Flow<T> = flow.drop(1)
}
