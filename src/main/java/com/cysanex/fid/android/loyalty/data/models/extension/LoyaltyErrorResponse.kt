/*
 * Parses OkHttp error bodies into LoyaltyErrorResponse with Gson and checks the parsed error code.
 */
package com.cysanex.fid.android.loyalty.data.models.extension

import com.cysanex.fid.android.loyalty.data.models.entities.LoyaltyErrorResponse
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import java.util.Locale

import okhttp3.ResponseBody

/**
 * English locale keeps uppercasing locale-independent.
 */
fun LoyaltyErrorResponse.isUnrecognizedCardError() = error_code.uppercase(Locale.ENGLISH) == "B0003"

fun ResponseBody.transform(): LoyaltyErrorResponse {
    return try {
        // string() consumes the body; Gson returns null for empty input, hence the elvis fallback.
        Gson().fromJson(string(), LoyaltyErrorResponse::class.java) ?: LoyaltyErrorResponse("")
    } catch (e: JsonSyntaxException) {
        LoyaltyErrorResponse("")
    }

}
