package com.cysanex.fid.android.consent.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private const val CONSENT_STORE_PREF_NAME = "CONSENT_PREFS"

/**
 * What the consent part keeps on the device for the signed-in user (such as when the user's consent
 * backdrop was last answered, see HomePageViewModel's SaveConsentCurrentDateUseCase); one DataStore
 * per process for this file name.
 */
internal val Context.consentDataStore: DataStore<Preferences> by preferencesDataStore(
    name = CONSENT_STORE_PREF_NAME
)
