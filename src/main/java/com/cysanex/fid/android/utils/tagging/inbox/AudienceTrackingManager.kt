/*
 * Feeds account and service-selection changes into Airship audience tracking.
 * registerPreferenceListener starts two coroutines in the application scope: one collects user
 * updates and one collects service selections. Each flow passes through distinctUntilChanged, so a
 * repeated equal value is dropped, and goes to a collector that calls back into trackGender or
 * trackService. Those methods turn domain values into fixed strings and pass them to the adapter.
 */
package com.cysanex.fid.android.utils.tagging.inbox

import com.cysanex.fid.android.account.domain.repositories.AccountRepository
import com.cysanex.fid.android.tracking.AirshipAudienceTracking
import android.content.Context
import com.cysanex.fid.android.airship.data.datasource.AudienceTrackingManager
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.CivilityTitle
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import com.cysanex.fid.android.shared.di.annotation.ApplicationScope
import com.cysanex.fid.android.domain.interactors.service.ObserveServiceSelectionUseCase
import javax.inject.Inject

class AudienceTrackingManagerImpl @Inject constructor(
	@ApplicationScope private val coroutineScope: CoroutineScope,
	private val accountRepository: AccountRepository,
	private val observeServiceSelectionUseCase: ObserveServiceSelectionUseCase,
	private val audienceTrackingAdapter: AirshipAudienceTracking
) : AudienceTrackingManager {

	override fun registerPreferenceListener(context: Context) {
		coroutineScope.launch {
			// getUserUpdates may return null; the safe calls then skip collection and this
			// coroutine ends at once.
			accountRepository.getUserUpdates()?.distinctUntilChanged()?.collect(
				AccountInfoCollector(this@AudienceTrackingManagerImpl)
			)
		}

		coroutineScope.launch {
			observeServiceSelectionUseCase().distinctUntilChanged().collect(
				ServiceSelectionCollector(this@AudienceTrackingManagerImpl)
			)
		}
	}

	override fun getAudienceTrackingAdapter(): AirshipAudienceTracking {
		return audienceTrackingAdapter
	}

	fun trackService(serviceSelection: ServiceSelection) {
		// Nothing is tagged when the selection has no store service value or that value has no
		// type.
		serviceSelection.storeServiceValue?.storeServiceType?.let { storeServiceType ->
			audienceTrackingAdapter.setServiceTag(getServiceType(storeServiceType))
		}
	}

	fun trackGender(accountInfo: AccountInfo) {
		val params: MutableMap<String, String> = mutableMapOf()
		// Any civility other than MR or MRS gives an empty string, so the Gender key is still
		// sent.
		params["Gender"] = when (accountInfo.civility) {
			CivilityTitle.MR -> "Monsieur"
			CivilityTitle.MRS -> "Madame"
			else -> ""
		}
		audienceTrackingAdapter.updateUserAttributes(params)
	}

	private fun getServiceType(type: StoreServiceType): String {
		// This when has no else branch, so a new StoreServiceType stops compilation until it is
		// mapped here.
		return when (type) {
			StoreServiceType.H1h3 -> "Service_LEX"
			StoreServiceType.Clcv -> "Service_CLCV"
			StoreServiceType.Drive -> "Service_Drive"
		}
	}
}
