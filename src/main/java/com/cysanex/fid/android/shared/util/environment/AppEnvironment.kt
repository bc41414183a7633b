package com.cysanex.fid.android.shared.util.environment

import android.content.Context
import android.content.Intent
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.constant.AppEnvironmentDefault
import com.cysanex.fid.android.shared.constant.AppEnvironmentDefinition
import com.cysanex.fid.android.shared.constant.AppEnvironmentPreProd
import com.cysanex.fid.android.shared.constant.AppEnvironmentSint
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Every base URL of the app, read from the definition of the selected environment. The selection
 * is kept in the app's preferences, so it survives the restart that applies it.
 */
@Singleton
class AppEnvironment @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appInformationProvider: AppInformationProvider,
) {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    var type: AppEnvironmentType = preferences.getString(KEY_ENVIRONMENT, null)
        ?.let { stored -> AppEnvironmentType.entries.firstOrNull { it.name == stored } }
        ?: AppEnvironmentType.DEFAULT
        private set

    val name: String get() = type.name

    val isRelease: Boolean get() = appInformationProvider.buildType == "release"

    private val definition: AppEnvironmentDefinition
        get() = when (type) {
            AppEnvironmentType.PREPROD -> AppEnvironmentPreProd.INSTANCE
            AppEnvironmentType.SINT -> AppEnvironmentSint.INSTANCE
            else -> AppEnvironmentDefault.INSTANCE
        }

    val apiGatewayBaseUrl: String get() = definition.model.apiGatewayBaseUrl
    val accountServiceBaseUrl: String get() = definition.model.accountServiceUrl
    val catalogServiceBaseUrl: String get() = definition.model.catalogServiceBaseUrl
    val loginBaseUrl: String get() = definition.model.loginServiceBaseUrl
    /** The sign-in page (OAuth authorization endpoint) and the token endpoint its code is exchanged at. */
    val loginAuthorizeUrl: String get() = definition.model.loginAuthorizeUrl
    val accessTokenUrl: String get() = definition.model.getAccessTokenUrl()
    val criteoBaseUrl: String get() = definition.model.criteoBaseUrl
    val luckyCartBaseUrl: String get() = definition.model.luckyCartBaseUrl
    val luckyCartBannerBaseUrl: String get() = definition.model.luckyCartBannerBaseUrl
    val arsenalGameBaseUrl: String get() = definition.model.arsenalGameBaseUrl
    val arsenalJOGameBaseUrl: String get() = definition.model.arsenalJOGameBaseUrl
    val iceMobileGameBaseUrl: String get() = definition.model.iceMobileGameBaseUrl
    val oneTrackUrl: String get() = definition.model.oneTrackUrl
    val oneyTrustFingerPrint: String get() = definition.model.oneytrustFingerPrint
    val preorderLinkUrl: String get() = definition.model.preOrderLinkBaseUrl
    val passCardCreationWebViewUrl: String get() = definition.model.passCardCreationWebViewUrl
    /** The loyalty challenge's web page (ChallengeFidFragment): the card number follows it. */
    val challengeFidBaseUrl: String get() = definition.model.challengeFidBaseUrl
    val createAccountWebViewUrl: String get() = definition.model.createAccountWebViewUrl
    val loginWebViewUrl: String get() = definition.model.loginWebViewUrl
    val groupBaseURL: String get() = definition.model.groupBaseUrl
    val bffProductsManagementBaseUrl: String get() = definition.bffProductsManagementBaseUrl
    val bffProductsManagementV2BaseUrl: String get() = definition.bffProductsManagementV2BaseUrl
    val bffShopperAgentV1BaseUrl: String get() = definition.bffShopperAgentBaseUrl
    val bffSelfScanningBaseUrl: String get() = definition.bffSelfScanningBaseUrl
    val bffUtilitiesManagementBaseUrl: String get() = definition.bffUtilitiesManagementBaseUrl
    val bffStoresManagementBaseUrl: String get() = definition.bffStoresManagementBaseUrl
    val bffCustomersOtpManagementBaseUrl: String get() = definition.bffCustomersOtpManagementBaseUrl
    val bffCustomersManagementBaseUrl: String get() = definition.bffCustomersManagementApi
    val addressManagementUrl: String get() = definition.bffAddressManagementBaseUrl
    val bffStoreProductManagementBaseUrl: String get() = definition.bffStoreProductManagementBaseUrl

    /** The loyalty card's link to the account (LinkLoyaltyCardModule): on the API gateway, as the member card's service. */
    fun linkLoyaltyCardBaseUrl(): String = apiGatewayBaseUrl

    /** The API client's credentials: a setting of this machine (`fid.clientId`, `fid.clientSecret`), empty when unset. */
    val clientId: String get() = System.getProperty("fid.clientId").orEmpty()
    val clientSecret: String get() = System.getProperty("fid.clientSecret").orEmpty()

    /** The attribution SDK's key, a setting of this machine too (`fid.appsFlyerDevKey`), empty when unset. */
    val appsFlyerDevKey: String get() = System.getProperty("fid.appsFlyerDevKey").orEmpty()

    /** The consent platform's (OneTrust) domain id, a setting of this machine (`fid.oneTrustDomainId`), empty when unset. */
    val oneTrustDomainId: String get() = System.getProperty("fid.oneTrustDomainId").orEmpty()

    /** The offers SDK's (mParticle/Rokt) key and secret, settings of this machine (`fid.roktApiKey`, `fid.roktApiSecret`), empty when unset. */
    val roktApiKey: String get() = System.getProperty("fid.roktApiKey").orEmpty()
    val roktApiSecret: String get() = System.getProperty("fid.roktApiSecret").orEmpty()

    /** The device-identification service's (FingerprintJS Pro) API key, a setting of this machine (`fid.fingerprintJsToken`), empty when unset. */
    val fingerprintJsToken: String get() = System.getProperty("fid.fingerprintJsToken").orEmpty()

    /** The LuckyCart key of the environment (the banners' `{auth_key}` path segment), a setting of this machine (`fid.luckyCartAuthKey`), empty when unset. */
    val luckyCartAuthKey: String get() = System.getProperty("fid.luckyCartAuthKey").orEmpty()

    /** The LuckyCart sub-channel the app posts its tickets under, a setting of this machine (`fid.luckyCartPartner`), empty when unset. */
    fun getPartner(): String = System.getProperty("fid.luckyCartPartner").orEmpty()

    /** The secret LuckyCart requests are signed with (AppEnvironmentValueModel's luckyCartAuthSecret), a setting of this machine (`fid.luckyCartAuthSecret`), empty when unset. */
    fun getSecret(): String = System.getProperty("fid.luckyCartAuthSecret").orEmpty()

    /** The LogM ingestion credential, a setting of this machine (`fid.logMPassword`), empty when unset. */
    val logMPassword: String get() = System.getProperty("fid.logMPassword").orEmpty()

    fun getEnvironmentType(): AppEnvironmentType = type

    /** The web pages of the online orders: an order's page is this base followed by the order's id. */
    fun getBaseUrl(): String = definition.model.orderWebNavigation

    /** The payment (SDP) page: a PSP token is opened under it, and the page returns to it once paid. */
    fun successUrl(): String = definition.model.sdpBaseUrl

    /** The payment page's return once paid (its data and token parameters confirm the payment). */
    fun paymentPageUrl(): String = definition.model.sdpConfirmBaseUrl

    /** The payment page's return when the buyer cancels (no file gives it: under the payment page, this build's reading). */
    fun cancelUrl(): String = definition.model.sdpBaseUrl + "cancel/"

    /** The payment page's PayPal cancel and 4x confirmation returns, which the payment page (step 4) stops at. */
    val cancelPaypalPaymentUrl: String get() = definition.model.cancelPaypalPaymentUrl
    val payment4xConfirmationUrl: String get() = definition.model.payment4xConfirmationUrl

    /** An online order's bill download and refund request: each is its base followed by the order. */
    val urlDownloadBill: String get() = definition.model.urlDownloadBill
    val urlAskRefund: String get() = definition.model.urlAskRefund

    /** The in-store receipts' downloads: a receipt is this base followed by its store's GLN, its date and its key. */
    @get:JvmName("getReceiptBaseUrl")
    val baseUrl: String get() = definition.model.urlDownloadReceipt

    fun environmentName(): String = type.name

    /** Selects the environment; the API clients already built keep theirs until [restart]. */
    fun update(environment: AppEnvironmentType) {
        preferences.edit().putString(KEY_ENVIRONMENT, environment.name).commit()
        type = environment
    }

    /** Starts the launcher activity again in a new task, so that every screen is built anew. */
    fun restart() {
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        val component = launchIntent.component ?: return
        context.startActivity(Intent.makeRestartActivityTask(component))
    }

    private companion object {
        const val PREFERENCES_NAME = "app_environment"
        const val KEY_ENVIRONMENT = "environment_type"
    }
}
