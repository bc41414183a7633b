/*
 * Wraps the Google Play services call that reads advertising ID info for the application context,
 * which Hilt injects.
 */
package com.cysanex.fid.android.airship.data.datasource

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject

class AdvertisingIdDataSource @Inject constructor(@ApplicationContext private val context: Context) {

	/**
	 * This method is blocking
	 */

	@Throws(
		GooglePlayServicesNotAvailableException::class,
		GooglePlayServicesRepairableException::class,
		IOException::class,
	)
	/**
	 * Passes the application context directly to AdvertisingIdClient, and any of the three
	 * declared exceptions reaches the caller unchanged.
	 */
	internal fun getAdvertisingIdClientInfo(): AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(context)

}
