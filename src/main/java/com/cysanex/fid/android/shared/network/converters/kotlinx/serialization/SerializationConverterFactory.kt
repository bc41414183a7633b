/*
 * Extension builders that wrap a binary or string format in a KotlinxSerializationConverterFactory
 * for Retrofit.
 */
package com.cysanex.fid.android.shared.network.converters.kotlinx.serialization

import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase
import kotlin.jvm.JvmName
import kotlinx.serialization.BinaryFormat
import kotlinx.serialization.StringFormat
import okhttp3.MediaType
import retrofit2.Converter

/**
 * Both builders share the JVM name create. They stay distinct on the JVM because their receiver
 * types differ.
 */
@JvmName("create")
fun BinaryFormat.create(contentType: MediaType, remoteLogUseCase: RemoteLogUseCase): Converter.Factory {
    return KotlinxSerializationConverterFactory(
        contentType,
        FormatSerializer.BinaryFormatSerializer(this),
        remoteLogUseCase
    )
}

/**
 * Unlike the binary builder, this one makes the remote logger optional. When it is left null,
 * parsing errors go only to the local log.
 */
@Suppress("SpellCheckingInspection")
@JvmName("create")
fun StringFormat.create(contentType: MediaType, remoteLogUseCase: RemoteLogUseCase? = null): Converter.Factory {
    return KotlinxSerializationConverterFactory(
        contentType,
        FormatSerializer.StringFormatSerializer(this),
        remoteLogUseCase
    )
}
