/*
 * Reads claims from a dot-separated token by decoding its second segment as URL-safe Base64 JSON.
 * Present sub, uid_local and is_pro claims fill a UIDResponse, and last_modification is read on
 * its own.
 */
package com.cysanex.fid.android.account.data.entities.extentions

import android.util.Base64
import com.cysanex.fid.android.account.data.entities.UIDResponse
import org.json.JSONObject

private fun String.splitToken(): JSONObject {
    val split = this.split(".")
    // Throws if the string has no second segment or the segment is not valid Base64; JSONObject
    // throws on a payload that is not JSON.
    val base64 = String(Base64.decode(split[1], Base64.URL_SAFE or Base64.NO_WRAP))
    return JSONObject(base64)
}

internal fun String.extractIdTokenInformations(): UIDResponse {
    val idInformation = this.splitToken()
    return UIDResponse().apply {
        if (idInformation.has("sub")) {
            uidIam = idInformation.getString("sub")
        }
        if (idInformation.has("uid_local")) {
            uidLocal = idInformation.getString("uid_local")
        }
        if (idInformation.has("is_pro")) {
            proAccount = idInformation.getBoolean("is_pro")
        }
    }
}

internal fun String.extractLastModificationDate(): String {
    val idInformation = this.splitToken()
    // getString throws when the claim is absent, unlike the has() checks above.
    return idInformation.getString("last_modification").orEmpty()
}
