/*
 * Holds two optional consent statuses, one for ad storage and one for analytics storage, and turns
 * them into the consent-type map used by FirebaseAnalytics. Both fields start as null. Because
 * they are public, they can be changed through the setters or assigned directly.
 */
package app.consent4;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.annotation.Nullable;


import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Deprecated;

import org.jetbrains.annotations.NotNull;

@Deprecated(
		message = "Migrate to use the KTX API from the main module: https://firebase.google.com/docs/android/kotlin-migration."
)
public final class ConsentSettings {

	@Nullable
	public final FirebaseAnalytics.ConsentStatus getAdStorageConsent() {
		return this.adStorageConsent;
	}

	@Nullable
	public final FirebaseAnalytics.ConsentStatus getAnalyticsStorageConsent() {
		return this.analyticsStorageConsent;
	}

	public final void setAdStorageConsent(@Nullable FirebaseAnalytics.ConsentStatus consent) {
		this.adStorageConsent = consent;
	}

	public final void setAnalyticsStorageConsent(@Nullable FirebaseAnalytics.ConsentStatus consent) {
		this.analyticsStorageConsent = consent;
	}

	@NotNull
	public final Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> toConsentMap() {
		// Builds a new LinkedHashMap on each call and adds an entry only for a status that is set,
		// ad storage first. With only analytics storage set to GRANTED the result holds one entry;
		// with neither set it is empty.
		Map consents = (Map) (new LinkedHashMap());
		if (this.adStorageConsent != null) {
			consents.put(FirebaseAnalytics.ConsentType.AD_STORAGE, this.adStorageConsent);
		}

		if (this.analyticsStorageConsent != null) {
			consents.put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE, this.analyticsStorageConsent);
		}

		return consents;
	}

	/**
	 * Null means no choice is recorded, which leaves AD_STORAGE out of the map.
	 */
	@Nullable
	public FirebaseAnalytics.ConsentStatus adStorageConsent;

	@Nullable
	public FirebaseAnalytics.ConsentStatus analyticsStorageConsent;
}
