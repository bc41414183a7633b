package com.cysanex.fid.android.shared.network.converters

import com.google.gson.JsonParser
import java.lang.reflect.Type
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * For a method marked with [EnvelopePayload], reads the answer's field of that name and hands it to
 * the next converter as the whole body. Other methods go to the next converters as they are.
 */
class DeEnvelopingConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? {
        val envelope = annotations.filterIsInstance<EnvelopePayload>().firstOrNull() ?: return null
        val delegate = retrofit.nextResponseBodyConverter<Any>(this, type, annotations)
        return Converter<ResponseBody, Any> { body ->
            val payload = body.use { JsonParser.parseString(it.string()).asJsonObject.get(envelope.value) }
            delegate.convert(payload.toString().toResponseBody(body.contentType()))
        }
    }
}
