package com.cysanex.fid.android.shared.constant

/**
 * The base every URL of the app is built on: the system property `fid.baseUrl`, else the local
 * server of this machine. It must end with "/", since the paths are appended to it as they are.
 */
val APP_BASE_URL: String
    get() = System.getProperty("fid.baseUrl") ?: "http://localhost:8080/"

/** The three environments answer under their own path on the same local server. */
val APP_ENV_DEFAULT: AppEnvironmentValueModel
    get() = environmentValues(APP_BASE_URL)

val APP_ENV_PREPROD: AppEnvironmentValueModel
    get() = environmentValues(APP_BASE_URL + "preprod/")

val APP_ENV_SINT: AppEnvironmentValueModel
    get() = environmentValues(APP_BASE_URL + "sint/")

private fun environmentValues(base: String) = AppEnvironmentValueModel(
    apiGatewayBaseUrl = base,
    accountServiceUrl = base + "account/",
    catalogServiceBaseUrl = base + "catalog/",
    iPayUrl = base + "ipay/",
    loginServiceBaseUrl = base + "login/",
    sdpBaseUrl = base + "sdp/",
    sdpConfirmBaseUrl = base + "sdp/confirm/",
    criteoBaseUrl = base + "criteo/",
    luckyCartBannerUrl = base + "luckycart/banner",
    luckyCartBaseUrl = base + "luckycart/",
    luckyCartBannerBaseUrl = base + "luckycart/banners/",
    groupBaseUrl = base + "group/",
    cancelPaypalPaymentUrl = base + "payment/paypal/cancel",
    payment4xConfirmationUrl = base + "payment/4x/confirmation",
    challengeFidBaseUrl = base + "challenge/",
    arsenalGameBaseUrl = base + "games/arsenal/",
    iceMobileGameBaseUrl = base + "games/icemobile/",
    arsenalJOGameBaseUrl = base + "games/arsenal-jo/",
    loginAuthorizeUrl = base + "login/authorize",
    createAccountWebViewUrl = base + "web/create-account",
    loginWebViewUrl = base + "web/login",
    oneTrackUrl = base + "onetrack/",
    orderWebNavigation = base + "web/orders/",
    urlDownloadBill = base + "web/orders/bill/",
    urlDownloadReceipt = base + "web/orders/receipt/",
    urlAskRefund = base + "web/orders/refund/",
    r2hOrderWebNavigation = base + "web/r2h/orders/",
    passCardCreationWebViewUrl = base + "web/pass-card",
    oneytrustFingerPrint = base + "oneytrust/",
    preOrderLinkBaseUrl = base + "preorder/",
)
