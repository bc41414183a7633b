/*
 * Declares a use case that takes consent opt-ins wrapped in Params and returns Unit.
 */
package com.cysanex.fid.android.domain.interactors.consent

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter
import com.cysanex.fid.android.domain.models.consent.ConsentOptIn

interface UpdateConsentsUseCase : UseCaseWithParameter<UpdateConsentsUseCase.Params, Unit> {

    /**
     * With no argument, the opt-in list is empty.
     */
    data class Params(val consentOptIns: List<ConsentOptIn> = listOf())

}
