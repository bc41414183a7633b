@file:JvmName("JwtPayloadKt")

package com.cysanex.fid.android.data.repositories

import android.util.Base64
import org.json.JSONObject

fun String.parsePayload(): JSONObject = decodePayload(this)

// Decodes the second dot-separated segment of the token as a JSON object.
fun decodePayload(token: String): JSONObject {
    // A token without a dot throws IndexOutOfBoundsException here.
    val payload = token.split(".")[1]
    val json = String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_WRAP))

    return JSONObject(json)
}
