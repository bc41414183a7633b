package com.cysanex.fid.android.consent.data.repositories

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffConsent
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffConsentOptIn
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffConsentOptInName
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffUpdateConsentsBody
import com.cysanex.fid.android.consent.data.api.BffConsentsApi
import com.cysanex.fid.android.domain.models.consent.ChoiceOptIn
import com.cysanex.fid.android.domain.models.consent.ConsentName
import com.cysanex.fid.android.domain.models.consent.ConsentOptIn
import com.cysanex.fid.android.shared.data.entities.extension.responseError
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.network.addAccessAndBearerToken
import com.cysanex.fid.android.shared.network.errorhandling.runSafeApiCall
import javax.inject.Inject

/**
 * The customer's consents as the BFF keeps them: read as opt-ins, and updated by sending back the
 * consents read with the opt-ins' new choices.
 */
class ConsentsRepository @Inject constructor(
    private val api: BffConsentsApi,
    private val tokenProvider: TokenProvider,
) {

    /** The opt-ins of every consent read; an opt-in whose code no [ConsentName] bears is left out. */
    suspend fun getConsents(): Result<List<ConsentOptIn>> =
        getBffConsents().map { consents ->
            consents.flatMap { it.optins.orEmpty() }.mapNotNull { it.toConsentOptIn() }
        }

    /**
     * Sends the consents read that hold one of [consentOptIns], with these opt-ins' choices; an
     * opt-in that no consent read holds goes in a consent of its own, named by its code.
     */
    suspend fun updateConsents(consentOptIns: List<ConsentOptIn>): Result<Unit> =
        getBffConsents().mapCatching { consents ->
            val updates = consentOptIns.associateBy { it.name.name }
            val held = consents.filter { consent -> consent.optins.orEmpty().any { it.name?.code in updates } }
                .map { consent ->
                    consent.copy(optins = consent.optins.orEmpty().map { optIn ->
                        updates[optIn.name?.code]?.let { optIn.copy(choice = it.choice.name, usecase = it.useCase) } ?: optIn
                    })
                }
            val heldCodes = held.flatMap { it.optins.orEmpty() }.mapNotNull { it.name?.code }.toSet()
            val others = consentOptIns.filter { it.name.name !in heldCodes }.map {
                BffConsent(name = it.name.name, optins = listOf(it.toBffConsentOptIn()))
            }
            BffUpdateConsentsBody(consents = held + others)
        }.fold(
            onSuccess = { body ->
                call { headers ->
                    val response = api.updateConsents(headers, body)
                    if (response.isSuccessful) Result.success(Unit)
                    else Result.failure(response.responseError(message = "Error updating consents"))
                }
            },
            onFailure = { Result.failure(it) },
        )

    private suspend fun getBffConsents(): Result<List<BffConsent>> = call { headers ->
        val response = api.getConsents(headers)
        if (response.isSuccessful) {
            Result.success(response.body()?.data?.consents.orEmpty())
        } else {
            Result.failure(response.responseError(message = "Error getting consents"))
        }
    }

    private suspend fun <T> call(block: suspend (Map<String, String>) -> Result<T>): Result<T> = runSafeApiCall {
        val token = tokenProvider.getToken() ?: return@runSafeApiCall Result.failure(RequireSignInThrowable())
        block(mutableMapOf<String, String>().addAccessAndBearerToken(token))
    }

    private fun BffConsentOptIn.toConsentOptIn(): ConsentOptIn? {
        val consentName = ConsentName.entries.firstOrNull { it.name == name?.code } ?: return null
        return ConsentOptIn(
            name = consentName,
            // A choice never given (or unknown to the app) is not specified.
            choice = ChoiceOptIn.entries.firstOrNull { it.name == choice } ?: ChoiceOptIn.NO_SPECIFIED,
            useCase = usecase,
        )
    }

    private fun ConsentOptIn.toBffConsentOptIn() = BffConsentOptIn(
        name = BffConsentOptInName(code = name.name),
        choice = choice.name,
        usecase = useCase,
    )
}
