/*
 * Puts a kotlinx.serialization binary or string format behind one interface, so converters can
 * decode response bodies and encode request bodies without knowing which kind of format they hold.
 * The two subclasses differ only in whether bodies travel as byte arrays or as strings.
 * serializerFor uses the format's serializers module to find a serializer for a reflected Java
 * type.
 */
package com.cysanex.fid.android.shared.network.converters.kotlinx.serialization

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.serialization.BinaryFormat
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialFormat
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import java.lang.reflect.Type

@StabilityInferred(parameters = 1)
sealed class FormatSerializer {
    /**
     * Despite its name, this holds the format itself, and serializerFor reads that format's own
     * serializers module.
     */
    abstract val serializersModule: SerialFormat

    /**
     * Throws when no serializer is known for the type. The result is typed as KSerializer<Any>, so
     * one lookup serves as both the saver and the loader.
     */
    fun serializerFor(type: Type): KSerializer<Any> =
        serializersModule.serializersModule.serializer(type)

    abstract fun <T> deserialize(loader: DeserializationStrategy<T>, body: ResponseBody): T
    abstract fun <T> serialize(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody

    @StabilityInferred(parameters = 0)
    class BinaryFormatSerializer(private val format: BinaryFormat) : FormatSerializer() {
        override val serializersModule: BinaryFormat get() = format

        /**
         * The whole body is read into memory as bytes before decoding starts.
         */
        override fun <T> deserialize(loader: DeserializationStrategy<T>, body: ResponseBody): T =
            serializersModule.decodeFromByteArray(loader, body.bytes())

        override fun <T> serialize(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody =
            RequestBody.create(contentType, serializersModule.encodeToByteArray(saver, value))
    }

    @StabilityInferred(parameters = 0)
    class StringFormatSerializer(private val format: StringFormat) : FormatSerializer() {
        override val serializersModule: StringFormat get() = format

        /**
         * The whole body is read into a single string before decoding starts.
         */
        override fun <T> deserialize(loader: DeserializationStrategy<T>, body: ResponseBody): T =
            serializersModule.decodeFromString(loader, body.string())

        override fun <T> serialize(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody =
            RequestBody.create(contentType, serializersModule.encodeToString(saver, value))
    }
}
