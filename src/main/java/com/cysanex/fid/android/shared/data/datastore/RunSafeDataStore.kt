/*
 * Logs DataStore failures instead of throwing them: one helper runs a suspend call, the other
 * turns a failing data flow into a fallback value.
 */
package com.cysanex.fid.android.shared.data.datastore

import androidx.datastore.core.DataStore
import com.cysanex.fid.android.shared_core.util.DebugTracer
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

suspend fun <T> runSafeDataStore(
    dataStoreCall: suspend () -> T
) {
    try {
        dataStoreCall.invoke()
    } catch (ioe: IOException) {
        DebugTracer.error("Error while reading / writing in data store", ioe)
    } catch (ce: CancellationException) {
        throw ce
    } catch (e: Exception) {
        DebugTracer.error("Unknown error with data store", e)
    }
}

fun <T :Any?> DataStore<T>.runSafeDataStore(
    value: T? = null

): Flow<T?> =
    data.catch<T?> {
        if (it is IOException) {
            DebugTracer.error("Error while reading / writing in data store", it)
        } else {
            DebugTracer.error("Unknown error with data store", it)
        }
        // Emits the fallback (null by default), after which the flow completes.
        emit(value)
    }
