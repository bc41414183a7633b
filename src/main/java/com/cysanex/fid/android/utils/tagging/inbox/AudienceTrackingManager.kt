package com.cysanex.fid.android.utils.tagging.inbox

import app.account4.AccountRepository
import app.analytics.events.EventTracker
import android.content.Context
import bootstrap.AppInitializer
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.CivilityTitle
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.t0
import kotlinx.coroutines.launch
import app.qualifiers.Scoped
import domain.usecases.ServiceFlowFunction
import javax.inject.Inject

class AudienceTrackingManager @Inject constructor(
	@Scoped private val coroutineScope: CoroutineScope,
	private val accountRepository: AccountRepository,
	private val observeServiceSelectionUseCase: ServiceFlowFunction,
	private val audienceTrackingAdapter: EventTracker
) : AppInitializer {

	/**
	 * Each flow gets its own coroutine because collect suspends until its flow completes; in one
	 * launch the second collection would wait for the first.
	 */
	override fun registerPreferenceListener(context: Context) {
		coroutineScope.launch {
			accountRepository.observeAccountInfo().t0().collect(
				AccountInfoCollector(this@AudienceTrackingManager)
			)
		}

		coroutineScope.launch {
			observeServiceSelectionUseCase().t0().collect(
				ServiceSelectionCollector(this@AudienceTrackingManager)
			)
		}
	}

	override fun getSettings(): EventTracker {
		return audienceTrackingAdapter
	}

	fun trackService(serviceSelection: ServiceSelection) {
		// Nothing is tracked when the selection has no store service value or no service type.
		serviceSelection.storeServiceValue?.serviceType()?.let { storeServiceType ->
			audienceTrackingAdapter.setCurrentScreen(screenName = getServiceType(storeServiceType))
		}
	}

	fun trackGender(accountInfo: AccountInfo) {
		val params: MutableMap<String, String> = mutableMapOf()
		// Any other civility sends an empty string, so the Gender parameter is always present.
		params["Gender"] = when (accountInfo.civilityAlt) {
			CivilityTitle.MR -> "Monsieur"
			CivilityTitle.MRS -> "Madame"
			else -> ""
		}
		audienceTrackingAdapter.setEventParams(params)
	}

	private fun getServiceType(type: StoreServiceType): String {
		// No else branch, so a new StoreServiceType value fails to compile until mapped here.
		return when (type) {
			StoreServiceType.H1h3 -> "Service_LEX"
			StoreServiceType.Clcv -> "Service_CLCV"
			StoreServiceType.Drive -> "Service_Drive"
		}
	}
}
