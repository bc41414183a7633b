/*
 * Turns a Retrofit response body into a value of T with a Gson type adapter, and requires the
 * whole JSON document to be read. Any failure, whether from reading, parsing or leftover content,
 * is written to the local log and, when a remote logger is present, sent as a parsing error entry.
 * The original exception is then rethrown to the caller.
 */
package com.cysanex.fid.android.shared.network.converters.gson

import androidx.compose.runtime.internal.StabilityInferred
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase
import com.cysanex.fid.android.domain.models.logm.LogMAction
import com.cysanex.fid.android.domain.models.logm.LogMEntry
import com.cysanex.fid.android.domain.models.logm.LogMSeverity
import com.cysanex.fid.android.shared.util.AppLogger
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonToken
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import retrofit2.Converter

@StabilityInferred(parameters = 0)
class GsonResponseBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>,
    private val remoteLogUseCase: RemoteLogUseCase?,
    private val annotations: Array<Annotation>
) : Converter<ResponseBody, T> {
    override fun convert(value: ResponseBody): T {
        return runCatching {
            // use closes the body on both success and failure.
            value.use { responseBody ->
                val jsonReader = gson.newJsonReader(responseBody.charStream())
                val result = adapter.read(jsonReader)

                // Once the adapter returns, anything other than end of document fails the
                // conversion, such as a second object after the first.
                if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw JsonIOException("JSON document was not fully consumed.")
                }

                result
            }
        }.onFailure { e ->
            AppLogger.e("Deserialization error for ${annotations.firstOrNull()}: ${e.message}")

            // Blocks the converting thread until the remote entry has been sent, so logging
            // finishes before getOrThrow rethrows.
            runBlocking {
                remoteLogUseCase?.invoke(
                    LogMEntry(
                        action = LogMAction.PARSING,
                        severity = LogMSeverity.ERROR,
                        httpResponse = e.message,
                        url = annotations.firstOrNull()?.toString()
                    )
                )
            }
        }.getOrThrow()
    }
}
