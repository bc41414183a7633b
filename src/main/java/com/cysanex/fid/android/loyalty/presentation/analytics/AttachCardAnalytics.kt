package com.cysanex.fid.android.loyalty.presentation.analytics

/** The tags of the attach-a-card screen (club or pass card): its views, the validate and scan clicks, the errors. */
interface AttachCardAnalytics {
    fun sendAttachScreenView(isCartePass: Boolean)
    fun sendEventValidateClick(isCartePass: Boolean)
    fun sendEventScanClick()
    fun sendEventError(isCartePass: Boolean, errorType: String)
    fun sendCardNotActivatedScreenView(isCartePass: Boolean)
    fun sendScanScreenView(isCartePass: Boolean)
}
