/*
 * Groups one environment's settings into a single immutable value: service base URLs, client
 * credentials, partner keys and a FrequentSalesConfiguration. Only accessTokenUrl is derived; all
 * other values are passed in as they are.
 */
package app.tracking

import app.sales.FrequentSalesConfiguration

/**
 * As a data class, equals, hashCode, toString and copy use only these constructor properties, and
 * toString prints the secret and key values too.
 */
data class AppEnvironmentValueModel(
    val accountServiceUrl: String,
    val apiClientId: String,
    val apiClientSecret: String,
    val apiGatewayBaseUrl: String,
    val catalogServiceBaseUrl: String,

    val iamAuthorizationSignature: String,
    val iPayUrl: String,
    val loginServiceBaseUrl: String,
    val sdpBaseUrl: String,
    val sdpConfirmBaseUrl: String,
    val criteoBaseUrl: String,
    val criteoPartnerId: String,
    val frequentSalesConfiguration: FrequentSalesConfiguration,

    val luckyCartBannerUrl: String,
    val luckyCartBaseUrl: String,
    val luckyCartBannerBaseUrl: String,
    val luckyCartAuthKey: String,
    val luckyCartAuthSecret: String,

    val groupBaseUrl: String,
    val bffProductsManagementBaseUrl: String,
    val bffUtilitiesManagementBaseUrl: String,
    val bffStoresManagementBaseUrl: String,
    val bffCustomersManagementBaseUrl: String,
    val bffCustomersOtpManagementBaseUrl: String,

    val cancelPaypalPaymentUrl: String,
    val payment4xConfirmationUrl: String,

    val arsenalGameBaseUrl: String,

    val arsenalJOGameBaseUrl: String,
    val loginAuthorizeUrl: String,
    val aristidCatalogUrl: String,
    val createAccountWebViewUrl: String,
    val loginWebViewUrl: String,
    val oneTrackUrl: String,
    val orderWebNavigation: String,
    val urlDownloadBill: String,
    val urlDownloadReceipt: String,
    val urlAskRefund: String,
    val r2hOrderWebNavigation: String,
    val passCardCreationWebViewUrl: String
) {
    /**
     * Computed on every read by adding a fixed path with no separator, so accountServiceUrl must
     * end in a slash. The value is not stored, so a copy with a new accountServiceUrl gets a
     * matching token URL.
     */
    val accessTokenUrl
        get() = "$accountServiceUrl${"iam/oauth2/ExampleRealm/access_token?q=loginbycode"}"
}
