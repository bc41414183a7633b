/*
 * Receives Firebase push messages and token refreshes through the Airship messaging service, then
 * passes them on to PushMessaging and AppsFlyer. Dependencies are injected in onCreate, after the
 * superclass has been created.
 */
package com.cysanex.fid.android.services

import push.PushMessaging
import com.cysanex.fid.android.core.di.providers.OneAppFCMServiceProvider
import androidx.compose.runtime.internal.StabilityInferred
import com.appsflyer.AppsFlyerLib
import com.cysanex.fid.android.airship.data.datasource.AudienceTrackingManager
import com.google.firebase.messaging.RemoteMessage
import com.urbanairship.push.fcm.AirshipFirebaseMessagingService
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class OneAppFCMService : AirshipFirebaseMessagingService() {

	@Inject
	lateinit var audienceTrackingManager: AudienceTrackingManager

	override fun onCreate() {
		super.onCreate()
		OneAppFCMServiceProvider.resolve(applicationContext).inject(this)
	}

	override fun onMessageReceived(remoteMessage: RemoteMessage) {
		// The superclass handles every message, including uninstall-tracking ones, before the
		// early return below.
		super.onMessageReceived(remoteMessage)
		// AppsFlyer uninstall-tracking pushes are not forwarded
		if (remoteMessage.data.containsKey("af-uinstall-tracking")) {
			return
		}
		PushMessaging.onMessage(applicationContext, remoteMessage)
	}

	override fun onNewToken(token: String) {
		super.onNewToken(token)
		PushMessaging.onTokenRefresh(applicationContext)
		// The new token also goes to AppsFlyer, whose uninstall-tracking pushes are the ones
		// skipped in onMessageReceived.
		AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)

	}

	companion object {
		const val TAG = "OneAppFCMService"
	}
}
