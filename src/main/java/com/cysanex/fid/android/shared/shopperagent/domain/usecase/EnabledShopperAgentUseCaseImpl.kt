/*
 * Builds a stream of shopper agent items that is gated by two remote config flags and by the user
 * connection check. Each early exit returns a flow that emits one empty list, so callers always
 * get a flow. If the repository's cached items are empty, a fetch fills them first. The cached
 * items are then combined with the service selection, and the items pass through only for Drive or
 * Clcv services.
 */
package com.cysanex.fid.android.shared.shopperagent.domain.usecase

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.service.ObserveServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.EnabledShopperAgentUseCase
import com.cysanex.fid.android.domain.interactors.user.IsUserConnectedUseCase
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItem
import com.cysanex.fid.android.shared.shopperagent.domain.ShopperAgentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class EnabledShopperAgentUseCaseImpl @Inject constructor(
    private val shopperAgentRepository: ShopperAgentRepository,
    private val observeServiceSelectionUseCase: ObserveServiceSelectionUseCase,
    private val checkRemoteConfigUseCase: CheckRemoteConfigUseCase,
    private val isUserConnectedUseCase: IsUserConnectedUseCase
) : EnabledShopperAgentUseCase {

    override suspend operator fun invoke(): Flow<List<ShopperAgentItem>> {
        // A failed remote config read falls back to false, so it counts as disabled.
        val isFeatureFlagEnabled = checkRemoteConfigUseCase(params = CheckRemoteConfigUseCase.Params(RemoteConfigTag.ShopperAgent)).getOrDefault(false)
        if (!isFeatureFlagEnabled) return flow { emit(emptyList<ShopperAgentItem>()) }

        val isUserConnectedResponse =  isUserConnectedUseCase()
        // Only a failed result short-circuits here; the success value itself is not inspected.
        if (isUserConnectedResponse.isFailure) { return flow { emit(emptyList<ShopperAgentItem>()) } }

        val isRecipeEnabled = checkRemoteConfigUseCase(params = CheckRemoteConfigUseCase.Params(RemoteConfigTag.ShopperAgentRecipes)).getOrDefault(false)

        // Fetching happens only when the cache is empty, so a fetch that returns no items runs
        // again on every call.
        if (shopperAgentRepository.items.value.isEmpty()) {
            val result = shopperAgentRepository.fetchItems(isRecipeEnabled)
            if (result.isFailure) { return flow { emit(emptyList<ShopperAgentItem>()) } }
        }
        val items = shopperAgentRepository.items
        val serviceSelection = observeServiceSelectionUseCase()

        // Emits after both sources have produced a value, then again whenever either one changes.
        return items.combine(serviceSelection) { shopperAgentItems, selection ->

            when (selection.storeService?.storeServiceType) {
                        // Si le type de service est Drive ou Clcv, les articles sont renvoyés.
                        StoreServiceType.Drive, StoreServiceType.Clcv ->  {
                            // Drops null entries and entries whose item is null.
                            shopperAgentItems.mapNotNull { indexedItem -> indexedItem?.item }
                        }
                        // Pour les autres types de service, la liste est vide.
                        else -> emptyList<ShopperAgentItem>()
            }
        }
    }
}
