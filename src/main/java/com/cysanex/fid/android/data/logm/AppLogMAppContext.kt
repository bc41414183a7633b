/*
 * Builds a JSON snapshot of the app's current state for LogM, covering basket, account, loyalty
 * card and chosen store facility. getAppContextLogM fills an AppContextRequest builder from
 * private helpers, then serialises it with Gson. Each helper reads use cases and repositories
 * obtained through a lazily resolved Hilt entry point. The basket section is set only for a
 * connected session whose basket lookup succeeds, and loyalty only when the cached account holds a
 * loyalty card. The account and facility sections are always set.
 */
package com.cysanex.fid.android.data.logm

import android.content.Context
import com.cysanex.fid.android.account.domain.repositories.AccountRepository
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.account.UserCards
import com.cysanex.fid.android.domain.models.account.extension.getLoyaltyFromList
import com.cysanex.fid.android.account.domain.extension.isConnected
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.logm.LogMAppContext
import com.cysanex.fid.android.logm.data.entities.AppContextAccountRequest
import com.cysanex.fid.android.logm.data.entities.AppContextAddressRequest
import com.cysanex.fid.android.logm.data.entities.AppContextBasketRequest
import com.cysanex.fid.android.logm.data.entities.AppContextCardRequest
import com.cysanex.fid.android.logm.data.entities.AppContextFacilityRequest
import com.cysanex.fid.android.logm.data.entities.AppContextLoyaltyCardRequest
import com.cysanex.fid.android.logm.data.entities.AppContextLoyaltyRequest
import com.cysanex.fid.android.logm.data.entities.AppContextRequest
import com.cysanex.fid.android.logm.data.entities.ChosenFacilityRequest
import com.cysanex.fid.android.shared.util.FacilityServiceIdResolver
import com.google.gson.Gson
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import domain.usecases.GetServiceSelectionUseCase

class AppLogMAppContext(context: Context) : LogMAppContext {
    companion object {
        /**
         * Returned unchanged by getVersion.
         */
        private const val VERSION = "20.2.1"
    }

    /**
     * Resolved from the application's singleton Hilt graph on first access, so constructing this
     * class performs no dependency lookup.
     */
    private val entryPoint by lazy {
        EntryPointAccessors.fromApplication(context, AppContextEntryPoint::class.java)
    }

    override suspend fun getAppContextLogM(): String {
        val appContextRequestBuilder = AppContextRequest.AppContextRequestBuilder()
        // Both conditions must hold for a basket entry: a disconnected session or a failed basket
        // result leaves the basket unset on the builder.
        if (entryPoint.sessionManager.isConnected()) {
            val shoppingCart = entryPoint.basketInteractor()
            if (shoppingCart.isSuccess) {
                // The helper invokes the basket use case again rather than reusing shoppingCart,
                // so it reads the basket a second time.
                appContextRequestBuilder.basket(getAppContextBasketRequest())
            }
        }
        val uidIam = entryPoint.sessionManager.uidIam
        // The account section is added for every call, connected or not, and uidIam may be null
        // here.
        appContextRequestBuilder.account(getAppContextAccountRequest(uidIam))
        val userCards = entryPoint.accountRepository.getLocalCachedUserInfo().listCards.getLoyaltyFromList()
        // Loyalty is added only when the cached account holds a loyalty card.
        if (userCards != null) {
            appContextRequestBuilder.loyalty(getAppContextLoyaltyRequest())
        }
        appContextRequestBuilder.facility(getAppContextFacilityRequest())
        // A new Gson instance serialises whatever sections were set on the builder; sections that
        // were never set stay absent from the built request.
        return Gson().toJson(appContextRequestBuilder.build())
    }

    override fun getVersion(): String {
        return VERSION
    }

    /**
     * isConnected is queried again here instead of being passed in, and customerId comes from the
     * session's local uid.
     */
    private suspend fun getAppContextAccountRequest(uidIam: String?): AppContextAccountRequest =
        AppContextAccountRequest(
            listAddresses = getListAddresses(),
            listCards = getListCards(),
            uidIam = uidIam,
            isConnected = entryPoint.sessionManager.isConnected(),
            customerId = entryPoint.sessionManager.uidLocal
        )

    /**
     * A null cached address list yields an empty list, so the serialised account always carries a
     * list.
     */
    private suspend fun getListAddresses(): List<AppContextAddressRequest> =
        entryPoint.accountRepository.getLocalCachedUserInfo().listAddress?.map {
            toAddressRequest(it)
        } ?: emptyList()

    private fun toAddressRequest(address: Address): AppContextAddressRequest =
            AppContextAddressRequest(
                address1 = address.address1,
                address2 = address.address2,
                address3 = address.address3,
                addressType = address.category.name,
                postalCode = address.postcode)

    /**
     * As with addresses, a null cached card list maps to an empty list.
     */
    private suspend fun getListCards(): List<AppContextCardRequest> {
        return entryPoint.accountRepository.getLocalCachedUserInfo().listCards?.map {
            toCardRequest(it)
        } ?: emptyList()
    }

    private fun toCardRequest(userCard: UserCards): AppContextCardRequest =
        AppContextCardRequest(
            category = userCard.category,
            isSecured = userCard.isSecured,
            number = userCard.num
        )

    /**
     * numberOfItem is the sum of offer quantities, for example offers with quantities 2 and 3 give
     * 5. An empty offer list gives 0, and a failed result gives null for both fields.
     */
    private suspend fun getAppContextBasketRequest(): AppContextBasketRequest {
        val cartResponse = entryPoint.basketInteractor()
        val basket = cartResponse.getOrNull()
        return AppContextBasketRequest(
            reference = basket?.reference?.id,
            numberOfItem = basket?.offers?.sumOf { it.quantity }
        )
    }

    private suspend fun getAppContextFacilityRequest(): AppContextFacilityRequest {
        val result = entryPoint.storeRepository()
        val branchService = result.getOrNull()?.storeServiceValue
        return AppContextFacilityRequest(
            isDriveServiceChecked = branchService != null && FacilityServiceIdResolver.isDrive(branchService),
            isDeliveryServiceChecked = branchService != null && FacilityServiceIdResolver.isDelivery(branchService),
            chosenFacility = getChosenFacilityRequest()
        )
    }

    /**
     * Invokes the selection use case again. A failed result leaves every field null, but a
     * ChosenFacilityRequest is still returned.
     */
    private suspend fun getChosenFacilityRequest(): ChosenFacilityRequest {
        val result = entryPoint.storeRepository()
        val selection = result.getOrNull()
        return ChosenFacilityRequest(
            serviceId = selection?.storeServiceValue?.serviceId,
            storeId = selection?.storeValue?.storeId,
            serviceType = selection?.storeServiceValue?.serviceType,
            serviceCode = selection?.storeServiceValue?.wlecService,
            serviceLabel = selection?.storeServiceValue?.name
        )
    }

    /**
     * The card is looked up twice from the cached user info: once for number via primaryCard and
     * once inline for category.
     */
    private suspend fun getAppContextLoyaltyRequest(): AppContextLoyaltyRequest {
        val primaryCard = entryPoint.accountRepository.getLocalCachedUserInfo().listCards?.getLoyaltyFromList()
        return AppContextLoyaltyRequest(
            loyaltyCard = AppContextLoyaltyCardRequest(
                category = entryPoint.accountRepository.getLocalCachedUserInfo().listCards?.getLoyaltyFromList()?.category,
                number = primaryCard?.num
            )
        )
    }

    /**
     * Hilt entry point that gives this class access to singleton-scoped dependencies without
     * constructor injection. The basket and selection use cases are invoked as functions returning
     * a Result.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AppContextEntryPoint {
        val basketInteractor: RetrieveBasketFromCacheUseCase
        val accountRepository: AccountRepository
        val sessionManager: LoginRepository
        val storeRepository: GetServiceSelectionUseCase
    }
}
