/*
 * Loads the mid fid club list only when the home repository reports the feature enabled. It passes
 * the result to the detail presenter and stores in the home repository a selection flag, a status
 * string and the data.
 */
package com.cysanex.fid.android.loyalty.useCases

import com.cysanex.fid.android.home.repositories.ILoyaltyClubHomeRepository
import com.cysanex.fid.android.loyalty.domain.repositories.ILoyaltyClubRepository
import com.cysanex.fid.android.loyalty.presentation.contracts.ILoyaltyClubDetailPresenter

class LoyaltyClubDetailUseCase(
    private val loyaltyClubRepository: ILoyaltyClubRepository,
    private val loyaltyClubHomeRepository: ILoyaltyClubHomeRepository,
    private val loyaltyClubDetailPresenter: ILoyaltyClubDetailPresenter
) : ILoyaltyClubUseCase {
    override fun fetchLoyaltyClub() {
        // When disabled, nothing is fetched and the presenter gets no callback.
        if (loyaltyClubHomeRepository.isEnabled()) {
            loyaltyClubRepository.fetchMidFidClub(
                {
                    loyaltyClubDetailPresenter.primeFidSuccess(it)
                    // Whether the user has at least one mid fid selected
                    val status = it.any { it.isSelected }
                    // Example: entries with isSelected false and true give true; an empty list
                    // gives false.
                    loyaltyClubHomeRepository.setSelected(status)
                    loyaltyClubHomeRepository.setServiceStatus("service-ok")
                    loyaltyClubHomeRepository.saveData(it)
                },
                {
                    // On error, the stored selection flag and saved data keep their earlier
                    // values; only the status changes.
                    loyaltyClubDetailPresenter.primeFidError()
                    loyaltyClubHomeRepository.setServiceStatus("service-error")
                },
                {}
            )
        }

    }
}
