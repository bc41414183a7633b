/*
 * Encodes a request body value with the stored serialization strategy under the given content
 * type. It delegates to the FormatSerializer, so one class serves both binary and string formats.
 */
package com.cysanex.fid.android.shared.network.converters.kotlinx.serialization

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.serialization.SerializationStrategy
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter

@StabilityInferred(parameters = 0)
class RequestBodyConverter<T>(
    private val contentType: MediaType,
    private val saver: SerializationStrategy<T>,
    private val serializer: FormatSerializer,
) : Converter<T, RequestBody> {
    override fun convert(value: T): RequestBody =
        serializer.serialize(contentType, saver, value)
}
