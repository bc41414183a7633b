package com.cysanex.fid.android.account.data.entities

/**
 * The user's ids read from the claims of the IAM id token (sub, uid_local, is_pro).
 */
data class UIDResponse(
    var uidIam: String = "",
    var uidLocal: String = "",
    var proAccount: Boolean = false,
)
