package com.cysanex.fid.android.consent.domain.interactors

import android.content.Context
import com.cysanex.fid.android.consent.data.datastore.consentDataStore
import com.cysanex.fid.android.domain.interactors.consent.GetRefusedAndMissingConsentsUseCase
import com.cysanex.fid.android.domain.models.consent.ConsentName
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Whether the home shows the consent backdrop: some of the backdrop's consents are refused or
 * missing, and the backdrop was not already answered on the current date
 * ([SaveConsentCurrentDateUseCase]). Consents that cannot be read show nothing.
 */
class ShouldDisplayUserConsentsBackdropUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getRefusedAndMissingConsentsUseCase: GetRefusedAndMissingConsentsUseCase,
) {
    suspend operator fun invoke(): Boolean {
        val answeredOn = context.consentDataStore.data.first()[SaveConsentCurrentDateUseCase.CONSENT_BACKDROP_DATE]
        if (answeredOn == LocalDate.now().toString()) return false
        val pending = getRefusedAndMissingConsentsUseCase().getOrNull() ?: return false
        return pending.any { it.name in BACKDROP_CONSENTS }
    }

    private companion object {
        /** The consents the backdrop asks for (ConsentBackDropViewModel). */
        val BACKDROP_CONSENTS = listOf(
            ConsentName.OPTIN_CARREFOUR_EMAIL,
            ConsentName.OPTIN_CARREFOUR_SMS,
            ConsentName.OPTIN_CARREFOUR_PERSONALIZED_ADVERTISING,
            ConsentName.OPTIN_PARTNER_PERSONALIZED_ADVERTISING,
        )
    }
}
