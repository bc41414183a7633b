package com.cysanex.fid.android.domain.interactors.privacy

import android.Manifest
import android.content.Context
import android.os.Build
import com.cysanex.fid.android.core.datastore.AppPreferencesStorage
import com.cysanex.fid.android.core.extension.hasPermission
import com.cysanex.fid.android.domain.interactors.StoreUseCase
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import remoteconfig.RemoteConfigUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Use case responsible for determining the appropriate geolocation consent flow
 * based on multiple conditions including remote configuration, user permissions,
 * consent history, consent status, and shown count limits.
 *
 * The decision flow is as follows:
 * 1. Evaluate remote configuration — If geolocation is disabled in config, skip further checks and return Skip.
 * 2. Check user's current location permission — If the user already granted the required location permission, return Granted.
 * 3. Check stored consent status — If the user previously provided consent (1), return Accepted.
 * 4. Check consent shown count — If the consent dialog has already been displayed 4 times, return Skip.
 * 5. Evaluate the last consent prompt timestamp — If 2 days have not yet elapsed since the last prompt, return Skip.
 * 6. Else, If all above conditions are met, Show the consent dialog, update timestamp, and increment count
 */
class ShouldLaunchOrShowConsentGeoLocUseCase @Inject constructor(
    private val remoteConfigUseCase: RemoteConfigUseCase,
    private val appPreferencesStorage: AppPreferencesStorage,
    @ApplicationContext val appContext: Context,
) : StoreUseCase<ConsentGeoLocState> {


    private fun hasLocationPermission(): Boolean {
        // From Android Q (API 29) only background location counts as granted, so fine location
        // alone still leads on to the consent checks there; older versions check fine location.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            appContext.hasPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        } else {
            appContext.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    private suspend fun hasTwoDaysPassed(): Boolean {
        val preferences = appPreferencesStorage.getPreferences()
        val nextShownTime = System.currentTimeMillis() - preferences.lastConsentTimestamp
        // toDays truncates, so 47 hours gives 1 and returns false, while 48 hours gives 2. A
        // timestamp later than the current clock gives a negative value and also returns false.
        val dayShown = TimeUnit.MILLISECONDS.toDays(nextShownTime)
        return dayShown >= 2
    }

    override suspend fun invoke(): Result<ConsentGeoLocState> {
        return try {
            // A failed remote config read counts as disabled, so the flow returns Skip instead of
            // failing.
            val isGeoLocEnable = remoteConfigUseCase(
                RemoteConfigUseCase.Params(tag = RemoteConfigTag.Geoloc),
            ).getOrDefault(false)

            if (!isGeoLocEnable) {
                /* Skip location consent check & launching if geoloc is disable */
                return Result.success(ConsentGeoLocState.Skip)
            }

            if (hasLocationPermission()) {
                return Result.success(ConsentGeoLocState.Granted)
            }

            var preferences = appPreferencesStorage.getPreferences()

            if (preferences.consentStatus == 1) {
                /* User provided consent for geolocation */
                return Result.success(ConsentGeoLocState.Accepted)
            }

            preferences = appPreferencesStorage.getPreferences()

            // The count is checked before the time gap, so after 4 shows Skip is returned however
            // long ago the last show was.
            if (preferences.consentCount >= 4) {
                /* consent count reach max allowed, skip consent check & launching pop up */
                return Result.success(ConsentGeoLocState.Skip)
            }

            if (!hasTwoDaysPassed()) {
                /* Less than two days since last shown, skip consent check & launching pop up */
                return Result.success(ConsentGeoLocState.Skip)
            }

            /* Show consent layer */
            appPreferencesStorage.markConsentShown()
            // The increment uses the count read after markConsentShown. If saving it throws, the
            // timestamp stays updated but the count does not.
            preferences = appPreferencesStorage.getPreferences()
            appPreferencesStorage.saveConsentCount(
                preferences.consentCount + 1,
            )
            Result.success(ConsentGeoLocState.Show)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
