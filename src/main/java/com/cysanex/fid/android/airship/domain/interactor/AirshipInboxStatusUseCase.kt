/*
 * Builds an inbox status from the unread and total message counts, but only when the feature check
 * reports enabled; otherwise it returns a failure.
 */
package com.cysanex.fid.android.airship.domain.interactor

import Ai.q_2
import airshipcontract.AirshipRepository
import airshipcontract.InboxStatusProvider
import airshipinbox.AccountPhoneEvent
import javax.inject.Inject

class AirshipInboxStatusUseCase @Inject constructor(private val featureEnabledUseCase: AirshipRepository) : InboxStatusProvider {
    override suspend fun invoke(): Result<AccountPhoneEvent> {
        // A failed check yields null, so it takes the failure branch just like false.
        val isFeatureEnabled: Boolean? = featureEnabledUseCase.getFeatureEnabledResult().getOrNull()
        return if (isFeatureEnabled == true) {
            val unreadMessages: Int = q_2.L().C().m()
            val totalMessages: Int = q_2.L().C().v()
            // For example, 3 unread of 10 gives (true, 10).
            return Result.success(AccountPhoneEvent(unreadMessages > 0, totalMessages))
        } else {
            Result.failure(Throwable("Could not fetch airship inbox"))
        }
    }
}
