/*
 * Forwards each ServiceSelection emitted by the flow it collects to the tracking manager, which
 * tags the store service type when one is present.
 */
package com.cysanex.fid.android.utils.tagging.inbox

import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import kotlinx.coroutines.flow.FlowCollector

class ServiceSelectionCollector(private val audienceTrackingManager: AudienceTrackingManagerImpl) :
	FlowCollector<ServiceSelection> {
	override suspend fun emit(value: ServiceSelection) {
		audienceTrackingManager.trackService(value)
	}
}
