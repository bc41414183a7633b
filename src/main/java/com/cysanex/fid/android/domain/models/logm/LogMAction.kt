package com.cysanex.fid.android.domain.models.logm

import androidx.annotation.Keep

/**
 * What a LogM entry tells of; [value] is the text sent to the LogM service.
 */
@Keep
enum class LogMAction(val value: String) {
    NETWORK_CALL("network_call"),
    PARSING("parsing"),
    LOGM("logm"),
    ARSENAL("arsenal"),
    FIREBASE("firebase"),
    WEBVIEW_PAYLINE("webview_payline"),
}
