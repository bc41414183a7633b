/*
 * Sends one consent update that marks the loyalty email and SMS opt-ins as accepted, using the
 * consent use case fetched from the given PrimeFidListViewModel.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.bonus

import app.consent.ConsentOptInUseCase
import com.cysanex.fid.android.domain.models.consent.ChoiceOptIn
import com.cysanex.fid.android.domain.models.consent.ConsentName
import com.cysanex.fid.android.domain.models.consent.ConsentOptIn
import kotlinx.coroutines.CoroutineScope

class UpdateFidConsentsLambda(private val model: PrimeFidListViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val useCase = PrimeFidListViewModel.getConsentOptInUseCase(model)
        // Both opt-ins go into a single params object, so one use case call covers both channels.
        val optIns = listOf(
            ConsentOptIn(ConsentName.OPTIN_FID_EMAIL, ChoiceOptIn.ACCEPTED),
            ConsentOptIn(ConsentName.OPTIN_FID_SMS, ChoiceOptIn.ACCEPTED),
        )
        useCase.invoke(ConsentOptInUseCase.ConsentOptInParams(optIns))
    }
}
