/*
 * Decodes a Retrofit response body with a kotlinx.serialization strategy through the given
 * FormatSerializer, and reports decoding failures. Only a SerializationException is logged, both
 * locally and remotely. Any other failure, such as an I/O error, passes through without being
 * logged. In every case getOrThrow rethrows the original exception, so callers still see the
 * failure.
 */
package com.cysanex.fid.android.shared.network.converters.kotlinx.serialization

import androidx.compose.runtime.internal.StabilityInferred
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase
import com.cysanex.fid.android.domain.models.logm.LogMAction
import com.cysanex.fid.android.domain.models.logm.LogMEntry
import com.cysanex.fid.android.domain.models.logm.LogMSeverity
import com.cysanex.fid.android.shared.util.AppLogger
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import okhttp3.ResponseBody
import retrofit2.Converter

@StabilityInferred(parameters = 0)
class DeserializationStrategyConverter<T : Any>(
    private val loader: DeserializationStrategy<T>,
    private val serializer: FormatSerializer,
    private val remoteLogUseCase: RemoteLogUseCase?,
    private val annotations: Array<Annotation>,
) : Converter<ResponseBody, T> {
    override fun convert(value: ResponseBody): T = runCatching {
        serializer.deserialize(loader, value)
    }.onFailure { e ->
        if (e is SerializationException){
            AppLogger.e("Deserialization error for ${annotations.firstOrNull()}: ${e.message}")

            // Waits on the calling thread until the use case returns. With a null use case nothing
            // is sent, but the local log line above has still been written.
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
        }
    }.getOrThrow()
}
