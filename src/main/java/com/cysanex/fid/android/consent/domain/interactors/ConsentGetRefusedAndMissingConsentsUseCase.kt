package com.cysanex.fid.android.consent.domain.interactors

import com.cysanex.fid.android.consent.data.repositories.ConsentsRepository
import com.cysanex.fid.android.domain.interactors.consent.GetRefusedAndMissingConsentsUseCase
import com.cysanex.fid.android.domain.models.consent.ChoiceOptIn
import com.cysanex.fid.android.domain.models.consent.ConsentOptIn
import com.cysanex.fid.android.domain.models.consent.extension.ConsentsKt
import javax.inject.Inject

/**
 * The consents the user refused or never answered: the opt-ins read as refused or without a choice,
 * then each opt-in of [ConsentsKt.getAllOptInNames] that the answer lacks, as not specified.
 */
class ConsentGetRefusedAndMissingConsentsUseCase @Inject constructor(
    private val consentsRepository: ConsentsRepository,
) : GetRefusedAndMissingConsentsUseCase {

    override suspend fun invoke(): Result<List<ConsentOptIn>> =
        consentsRepository.getConsents().map { consents ->
            val notAccepted = consents.filter {
                it.choice == ChoiceOptIn.REFUSED || it.choice == ChoiceOptIn.NO_SPECIFIED
            }
            val answered = consents.map { it.name }.toSet()
            val missing = ConsentsKt.getAllOptInNames().filter { it !in answered }
                .map { ConsentOptIn(name = it, choice = ChoiceOptIn.NO_SPECIFIED) }
            notAccepted + missing
        }
}
