package com.cysanex.fid.android.consent.domain.interactors

import android.content.Context
import androidx.datastore.preferences.core.edit
import com.cysanex.fid.android.consent.data.datastore.consentDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Resets the consents kept on the device for the user who signs out (AppDisconnectUserUseCase), so
 * that the next user's consents are asked afresh and none of this user's choices outlive the session.
 */
class ClearConsentUserCase @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    suspend operator fun invoke() {
        context.consentDataStore.edit { it.clear() }
    }
}
