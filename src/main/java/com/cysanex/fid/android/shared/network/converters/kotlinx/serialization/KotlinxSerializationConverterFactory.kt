/*
 * Connects a FormatSerializer to Retrofit. For each declared body or response type, it looks up a
 * serializer and builds the matching request or response converter. Only the response side
 * receives the remote logger.
 */
package com.cysanex.fid.android.shared.network.converters.kotlinx.serialization

import androidx.compose.runtime.internal.StabilityInferred
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

@StabilityInferred(parameters = 0)
class KotlinxSerializationConverterFactory(
    private val contentType: MediaType,
    private val serializer: FormatSerializer,
    private val remoteLogUseCase: RemoteLogUseCase?,
) : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // This never returns null. Retrofit uses the first factory that supplies a converter, so
        // this factory claims every request body type it is asked about. A type without a
        // serializer throws here instead.
        val saver = serializer.serializerFor(type)
        return RequestBodyConverter(contentType, saver, serializer)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        val loader = serializer.serializerFor(type)
        return DeserializationStrategyConverter(loader, serializer, remoteLogUseCase, annotations)
    }
}
