package com.cysanex.fid.android.core.extension

import com.cysanex.fid.android.shared.io.GazStationResponseThrowable
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import retrofit2.Response

/**
 * The service-station error of a failed answer: the code of its error body ("error_code", else
 * "code"; the HTTP status when it has neither) and its text ("message", else "more_information").
 */
fun <T> Response<T>.toServiceStationsServerError(): GazStationResponseThrowable {
    val body = runCatching { errorBody()?.string()?.let { JsonParser.parseString(it) as? JsonObject } }.getOrNull()
    fun field(vararg names: String): String? =
        names.firstNotNullOfOrNull { name -> body?.get(name)?.takeIf { it.isJsonPrimitive }?.asString }
    return GazStationResponseThrowable(
        errorCode = field("error_code", "code") ?: code().toString(),
        message = field("message", "more_information") ?: message().orEmpty(),
    )
}
