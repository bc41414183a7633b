/*
 * Forwards each AccountInfo emitted by the flow it collects to the tracking manager, which sends
 * its civility as a Gender attribute.
 */
package com.cysanex.fid.android.utils.tagging.inbox

import com.cysanex.fid.android.domain.models.account.AccountInfo
import kotlinx.coroutines.flow.FlowCollector

class AccountInfoCollector(private val audienceTrackingManager: AudienceTrackingManagerImpl) :
	FlowCollector<AccountInfo> {
	override suspend fun emit(value: AccountInfo) {
		audienceTrackingManager.trackGender(value)
	}
}
