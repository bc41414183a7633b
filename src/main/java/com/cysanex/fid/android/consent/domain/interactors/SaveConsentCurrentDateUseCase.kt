/*
 * Writes today's date as ISO text under a key that ShouldDisplayUserConsentsBackdropUseCase reads
 * back and compares with the current date's text.
 */
package com.cysanex.fid.android.consent.domain.interactors

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.cysanex.fid.android.consent.data.datastore.consentDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import javax.inject.Inject

/** Keeps the date on which the user's consent backdrop was answered (read by [ShouldDisplayUserConsentsBackdropUseCase]). */
class SaveConsentCurrentDateUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    suspend operator fun invoke() {
        // Overwrites any earlier date; the reader compares strings, so both sides must build the
        // text with LocalDate.toString().
        context.consentDataStore.edit { it[CONSENT_BACKDROP_DATE] = LocalDate.now().toString() }
    }

    internal companion object {
        /**
         * Internal so that the reader shares this exact key.
         */
        val CONSENT_BACKDROP_DATE = stringPreferencesKey("CONSENT_BACKDROP_DATE")
    }
}
