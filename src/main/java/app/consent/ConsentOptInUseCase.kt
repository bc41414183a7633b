/*
 * Suspending use case contract that takes a list of consent opt-ins and returns Unit.
 */
package app.consent

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.consent.ConsentOptIn

interface ConsentOptInUseCase : SuspendUnaryFunction<ConsentOptInUseCase.Params, Unit> {
    /**
     * Callers that omit consentOptIns get an empty list.
     */
    data class Params(
        val consentOptIns: List<ConsentOptIn> = emptyList()
    )
}
