/*
 * Returns the device's advertising id for GetAdvertisingIdUseCase callers, looking it up through
 * AdvertisingIdClient on the IO dispatcher because that lookup blocks. Any exception is recorded
 * to Crashlytics and replaced by the fixed default id.
 */
package com.cysanex.fid.android.utilities.domain.interactors

import android.content.Context
import com.cysanex.fid.android.domain.interactors.utilities.GetAdvertisingIdUseCase
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import dagger.hilt.android.qualifiers.ApplicationContext

class UtilitiesGetAdvertisingIdUseCase @Inject constructor(
    @ApplicationContext val appContext: Context
) : GetAdvertisingIdUseCase {

    /**
     * Returned in every fallback case, so callers cannot tell a limited, missing or failed lookup
     * apart.
     */
    private val defaultAdvertisingId = "00000000-0000-0000-0000-000000000000"

    override suspend fun invoke(): String {
        return withContext(Dispatchers.IO) {
            // Fall back to the zero id when ad tracking is limited, the id is missing or the lookup fails
            try {
                if (AdvertisingIdClient.getAdvertisingIdInfo(appContext).isLimitAdTrackingEnabled) {
                    defaultAdvertisingId
                } else {
                    AdvertisingIdClient.getAdvertisingIdInfo(appContext).id ?: defaultAdvertisingId
                }
            } catch (ex: Exception) {
                // The exception is reported, not rethrown, so callers only receive the default id.
                FirebaseCrashlytics.getInstance().recordException(ex)
                defaultAdvertisingId
            }
        }
    }
}
