/*
 * Holds one environment's set of service base URLs and endpoint URLs as a single immutable value.
 * Every property is a read-only non-null String with no default, so each one must be supplied when
 * an instance is built. The one method derives the access-token endpoint from the account service
 * URL.
 */
package com.cysanex.fid.android.shared.constant

/**
 * As a data class, instances compare equal when every URL matches, and copy() can produce a
 * variant environment that differs in only a few URLs.
 */
data class AppEnvironmentValueModel(val apiGatewayBaseUrl:String,
                                    val accountServiceUrl:String,
                                    val catalogServiceBaseUrl: String,
                                    val iPayUrl:String,
                                    val loginServiceBaseUrl: String,
                                    val sdpBaseUrl: String,
                                    val sdpConfirmBaseUrl: String,
                                    val criteoBaseUrl:String,
                                    val luckyCartBannerUrl:String,
                                    val luckyCartBaseUrl:String,
                                    val luckyCartBannerBaseUrl:String,
                                    val groupBaseUrl: String,
                                    val cancelPaypalPaymentUrl:String,
                                    val payment4xConfirmationUrl:String,
                                    val challengeFidBaseUrl:String,
                                    val arsenalGameBaseUrl: String,
                                    val iceMobileGameBaseUrl: String,
                                    val arsenalJOGameBaseUrl: String,
                                    val loginAuthorizeUrl:String,
                                    val createAccountWebViewUrl:String,
                                    val loginWebViewUrl: String,
                                    val oneTrackUrl:String,
                                    val orderWebNavigation: String,
                                    val urlDownloadBill: String,
                                    val urlDownloadReceipt: String,
                                    val urlAskRefund: String,
                                    val r2hOrderWebNavigation: String,
                                    val passCardCreationWebViewUrl: String,
                                    val oneytrustFingerPrint:String,
                                    val preOrderLinkBaseUrl:String,
                                   ) {

    // The fixed path and query are appended with no separator, so accountServiceUrl must end with
    // a slash. For example, "a/" yields "a/iam/oauth2/…", while "a" yields "aiam/oauth2/…".
    fun getAccessTokenUrl(): String {
        return ""+ accountServiceUrl + "iam/oauth2/CarrefourConnect/access_token?q=loginbycode"
    }
}
