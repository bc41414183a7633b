package com.cysanex.fid.android.shared.analytics.data.appflyer

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.cysanex.fid.android.domain.interactors.account.GetUserUidIamUseCase
import com.cysanex.fid.android.shared.constant.PrivacyConsentCategory
import com.cysanex.fid.android.shared.privacy.PrivacySdk
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's link to the AppsFlyer attribution SDK: started with the app, it sends the in-app events
 * of the screens while the user consents to the AppsFlyer group, and names the signed-in customer.
 */
@Singleton
class AppsFlyerTrackingManager @Inject constructor(
    private val appsFlyerLib: AppsFlyerLib,
    private val getUserUidIamUseCase: GetUserUidIamUseCase,
    @ApplicationContext private val context: Context,
    private val appEnvironment: AppEnvironment,
) : PrivacySdk {

    override val privacyId: String = PrivacyConsentCategory.APPS_FLYER.code

    /** Initialises the SDK with the environment's key; it starts only with the user's consent. */
    fun start() {
        appsFlyerLib.setDebugLog(!appEnvironment.isRelease)
        appsFlyerLib.init(appEnvironment.appsFlyerDevKey, null, context)
        if (isFeatureEnabled(context)) {
            appsFlyerLib.start(context)
        }
    }

    /** Names the events after the signed-in user; an empty id (signed out) clears it. */
    fun setCustomerUserId() {
        appsFlyerLib.setCustomerUserId(getUserUidIamUseCase().ifEmpty { null })
    }

    /** Sends an in-app event, with its values, when the user consents to the AppsFlyer group. */
    fun trackEvent(context: Context, eventName: String, data: Map<String, Any?>) {
        if (!isFeatureEnabled(context)) return
        appsFlyerLib.logEvent(context, eventName, data)
    }

    fun logEvent(context: Context, eventName: String, values: Map<String, Any?>) =
        trackEvent(context, eventName, values)

    fun trackAppsFlyerEvent(context: Context, eventName: String, data: Map<String, Any?>) =
        trackEvent(context, eventName, data)

    override fun optIn() {
        appsFlyerLib.anonymizeUser(false)
        appsFlyerLib.stop(false, context)
        appsFlyerLib.start(context)
    }

    override fun optOut() {
        appsFlyerLib.anonymizeUser(true)
        appsFlyerLib.stop(true, context)
    }
}
