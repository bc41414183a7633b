/*
 * Wraps the Play services advertising-id lookup in an injectable class so callers can get the
 * device's advertising id info using the application context.
 */
package app.bootstrap

import android.content.Context
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.io.IOException
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

// Provides the advertising id info of the device
class AdvertisingIdProvider @Inject constructor(@ApplicationContext private val context: Context) {

    @Throws(
        GooglePlayServicesNotAvailableException::class,
        GooglePlayServicesRepairableException::class,
        IOException::class
    )
    /**
     * Delegates straight to AdvertisingIdClient with no caching, so each call queries Play
     * services again and any of the three declared exceptions reaches the caller.
     */
    fun fetchAdvertisingIdInfo(): AdvertisingIdClient.Info {
        return AdvertisingIdClient.getAdvertisingIdInfo(context)
    }
}
