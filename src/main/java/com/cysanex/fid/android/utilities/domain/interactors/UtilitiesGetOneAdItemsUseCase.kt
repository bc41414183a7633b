/*
 * Builds and sends the OneAd request for a placement. It first checks the remote-config switch and
 * stops there with an empty success. Otherwise it reads the service selection and each consent,
 * and combines them with the caller's parameters, the slot and the user ids. The result is a
 * request body and optional lucky-cart parameters, which go to the repository with the Firebase
 * id. Errors listed in a successful answer go to the remote log one by one, and the caller
 * receives only the items.
 */
package com.cysanex.fid.android.utilities.domain.interactors

import android.content.Context
import com.cysanex.fid.android.domain.interactors.account.GetUserUidIamUseCase
import com.cysanex.fid.android.domain.interactors.account.GetUserWlecIdUseCase
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.interactors.luckycart.GetLuckyCartBannersUseCase
import com.cysanex.fid.android.domain.interactors.luckycart.IsPrivacyLuckyCartAcceptedUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetFirebaseIdUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetOneAdItemsUseCase
import com.cysanex.fid.android.domain.interactors.utilities.IsEpsilonAcceptedUseCase
import com.cysanex.fid.android.domain.interactors.utilities.IsRoktAcceptedUseCase
import com.cysanex.fid.android.domain.models.logm.LogMAction
import com.cysanex.fid.android.domain.models.logm.LogMEntry
import com.cysanex.fid.android.domain.models.logm.LogMSeverity
import com.cysanex.fid.android.domain.models.luckycart.LuckyCartPageType
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.repositories.UtilitiesRepository
import com.cysanex.fid.android.domain.utilities.Consent
import com.cysanex.fid.android.domain.utilities.OneAdBody
import com.cysanex.fid.android.domain.utilities.OneAdItems
import com.cysanex.fid.android.domain.utilities.OneAdProductFilters
import com.cysanex.fid.android.domain.utilities.Options
import com.cysanex.fid.android.domain.utilities.Placement
import com.cysanex.fid.android.shared.extension.serviceRef
import com.cysanex.fid.android.shared.extension.storeId
import com.cysanex.fid.android.utilities.data.provider.addHomeDeliveryFacilityServiceId
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The application context is only handed on to the four consent checks.
 */
class UtilitiesGetOneAdItemsUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val checkRemoteConfigUseCase: CheckRemoteConfigUseCase,
    private val repository: UtilitiesRepository,
    private val getSlotSliceUseCase: GetSlotSliceUseCase,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val getFirebaseIdUseCase: GetFirebaseIdUseCase,
    private val isPrivacyLuckyCartAcceptedUseCase: IsPrivacyLuckyCartAcceptedUseCase,
    private val getUserUidIamUseCase: GetUserUidIamUseCase,
    private val getUserWlecIdUseCase: GetUserWlecIdUseCase,
    private val getLoyaltyCardNumberUseCase: GetActiveLoyaltyCardNumberUseCase,
    private val getLuckyCartBannersUseCase: GetLuckyCartBannersUseCase,
    private val isEpsilonAcceptedUseCase: IsEpsilonAcceptedUseCase,
    private val isCitrusPrivacyAcceptedUseCase: UtilitiesIsCitrusPrivacyAcceptedUseCase,
    private val isRoktAcceptedUseCase: IsRoktAcceptedUseCase,
    private val remoteLogUseCase: RemoteLogUseCase,
) : GetOneAdItemsUseCase {

    /**
     * The ads of the placement for the chosen service and slot, asked with the customer's consents:
     * none while OneAd is off in the remote config or for no placement. The lucky-cart part goes
     * only with its consent, with the customer and the page's first banner; the Epsilon and Rokt
     * consents go as options, with the customer's ids when Epsilon is accepted. The ads' errors are
     * logged, the ads answered.
     */
    override suspend fun invoke(param: GetOneAdItemsUseCase.Params): Result<List<OneAdItems>> {
        // A failing config lookup counts as switched off.
        val enabled = checkRemoteConfigUseCase(CheckRemoteConfigUseCase.CheckRemoteConfigParams(RemoteConfigTag.OneAd)).getOrDefault(false)
        // Returning here skips every other use case and the network call.
        if (!enabled || param.placement == Placement.NONE) return Result.success(emptyList())
        // A failed lookup leaves null, so the facility service ids and the lucky-cart store fall
        // back to null unless the caller gave them.
        val serviceSelection = getServiceSelectionUseCase().getOrNull()
        // Each consent check that fails counts as refused, the same as an explicit no.
        val luckyCartAccepted = isPrivacyLuckyCartAcceptedUseCase(IsPrivacyLuckyCartAcceptedUseCase.Param(context)).getOrDefault(false)
        val epsilonAccepted = isEpsilonAcceptedUseCase(IsEpsilonAcceptedUseCase.Param(context)).getOrDefault(false)
        val roktAccepted = isRoktAcceptedUseCase(context).getOrDefault(false)
        // Only these four kinds of parameters carry product filters; any other kind, Home
        // included, sends none.
        val filters = when (param) {
            is GetOneAdItemsUseCase.Params.Category -> param.productFilters
            is GetOneAdItemsUseCase.Params.Search -> param.productFilters
            is GetOneAdItemsUseCase.Params.Pdp -> param.productFilters
            is GetOneAdItemsUseCase.Params.Promotion -> param.productFilters
            else -> null
        }
        // Home parameters' own facility service ids win when present; otherwise they come from the
        // selected service. Categories come from Category, or else from Pdp parameters. The
        // epsilon and rokt options are always sent as "true" or "false", while wlec_id and
        // loyalty_card join only when Epsilon is accepted. With Epsilon refused and Rokt accepted,
        // the options are epsilon=false and rokt=true. A failed card lookup just leaves its option
        // out.
        val body = OneAdBody(
            facilityServiceIds = (param as? GetOneAdItemsUseCase.Params.Home)?.facilityServiceIds
                ?: serviceSelection?.serviceRef?.addHomeDeliveryFacilityServiceId(),
            slotId = getSlotSliceUseCase().getOrNull(),
            searchTerm = (param as? GetOneAdItemsUseCase.Params.Search)?.searchTerm,
            categories = (param as? GetOneAdItemsUseCase.Params.Category)?.categories
                ?: (param as? GetOneAdItemsUseCase.Params.Pdp)?.categories,
            productFilters = filters?.map { selection -> OneAdProductFilters(selection.filter.field, selection.term.map { it.field }) },
            options = listOfNotNull(
                Options("epsilon", epsilonAccepted.toString()),
                Options("rokt", roktAccepted.toString()),
                Options("wlec_id", getUserWlecIdUseCase()).takeIf { epsilonAccepted },
                getLoyaltyCardNumberUseCase().getOrNull()?.takeIf { epsilonAccepted }?.let { Options("loyalty_card", it.number) },
            ),
            consents = Consent(luckyCart = luckyCartAccepted, citrus = isCitrusPrivacyAcceptedUseCase(context).getOrDefault(false)),
        )
        // Lucky-cart parameters go only when the caller gave some and the consent is accepted;
        // otherwise null is passed on.
        val luckyCartParameters = param.luckyCartParameters?.takeIf { luckyCartAccepted }?.let { parameters ->
            val banners = getLuckyCartBannersUseCase().getOrNull()
            // The copy fills in the user's uid, a banner and a store, and turns lucky-cart on; the
            // caller's store wins, else the selected service's store is used.
            parameters.copy(
                iamUserId = getUserUidIamUseCase(),
                bannerId = parameters.bannerId ?: when (parameters.pageType) {
                    // A caller's banner id wins; otherwise the first id in the page type's banner
                    // list is used, so a PROMOTIONS page with no banner id takes the first
                    // promotions banner. A failed banner lookup, an empty list or no page type
                    // leaves null.
                    LuckyCartPageType.HOME -> banners?.homePage
                    LuckyCartPageType.PROMOTIONS -> banners?.promotions
                    LuckyCartPageType.CATEGORIES -> banners?.categories
                    null -> null
                }?.firstOrNull(),
                store = parameters.store ?: serviceSelection?.storeId,
                isLuckyCartEnabled = true,
            )
        }
        // A repository failure passes through untouched, neither logged nor mapped. On success,
        // each listed error becomes one NETWORK_CALL log at ERROR severity with its reason,
        // service and code. A null answer or a null item list gives an empty list.
        return repository.getOneAdItems(param.placement, luckyCartParameters, getFirebaseIdUseCase(), body)
            .onSuccess { data ->
                data?.errors?.forEach { error ->
                    remoteLogUseCase(
                        LogMEntry(
                            action = LogMAction.NETWORK_CALL,
                            severity = LogMSeverity.ERROR,
                            message = error.reason,
                            service = error.service,
                            statusCode = error.code,
                        )
                    )
                }
            }
            .map { it?.oneAdItems.orEmpty() }
    }
}
