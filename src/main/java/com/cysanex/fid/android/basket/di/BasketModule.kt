/*
 * Wires the basket feature into Hilt's application-wide graph by mapping interfaces, mostly from
 * the shared domain, product and shared network packages, to the basket module's implementations,
 * so consumers depend only on the interfaces. Some implementations stand behind more than one
 * interface: the switch simulation, the facility switch and the total basket number. This lets
 * other screens reach them under their own names. The companion object adapts two use cases to
 * narrower interfaces and builds the Retrofit services, each from a Retrofit chosen by a qualifier
 * annotation. Dagger checks the graph at build time, so a missing implementation or a duplicated
 * interface binding fails compilation rather than failing at runtime.
 */
package com.cysanex.fid.android.basket.di

import com.cysanex.fid.android.basket.data.api.datasources.BasketUnavailableProductsDataSource
import com.cysanex.fid.android.basket.data.api.datasources.BasketUnavailableProductsDataSourceImpl
import com.cysanex.fid.android.basket.data.api.headers.BasketHeadersProviderImpl
import com.cysanex.fid.android.basket.data.api.repositories.BasketUnavailableProductsRepositoryImpl
import com.cysanex.fid.android.basket.data.api.services.BasketService
import com.cysanex.fid.android.basket.data.api.services.BasketSwitchSimulationApi
import com.cysanex.fid.android.basket.data.api.services.BasketUnavailableProductsService
import com.cysanex.fid.android.basket.data.api.services.BffBasketService
import com.cysanex.fid.android.basket.data.api.services.BffPromoCodeService
import com.cysanex.fid.android.basket.data.api.services.BffSwitchFacilityService
import com.cysanex.fid.android.basket.domain.interactors.AddPromoCodeNalAndMktpImpl
import com.cysanex.fid.android.basket.domain.interactors.BasketAddOfferToBasketUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketAddPromoCodeUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketBookSlotForCurrentBasketUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketBookSlotFromCheckoutUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketCacheByReferenceUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketCheckNalBasketValidationUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketClearBasketCacheUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketClearByReferenceUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketDeleteCurrentBasketUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketGetBasketByReferenceUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketGetBasketItemListUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketGetCurrentBasketUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketGetOfferCountInBasketUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketGetTotalBasketNumberUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketHandleBasketErrorUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketHasAlBasketUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketItemDeleteUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketItemQuantityUpdateUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketMarketPlaceBasketExistsUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketObserveBasketItemQuantityToSellUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketObserveBasketNumberUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketObserveBasketUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketObserveBasketsItemCountUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketObserveListBasketUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketObserveSyncingInBasketUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketRemovePromoCodeUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketRemovePromotionFromCurrentBasketUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketRemoveReplacedProductUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketRetrieveBasketFromCacheUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketRetrieveBasketUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketSetDeliveryTypeUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketSwitchBasketTypeUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketSwitchFacilityServiceInBasketUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketSynchronizeCurrentBasketUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketUnBookSlotForCurrentBasketUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketUpdateBasketContentUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketUpdateBasketUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketUpdateYieldFeesForCurrentBasketUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketsListUseCase
import com.cysanex.fid.android.basket.domain.interactors.CheckIfSlotExpiredUseCaseImpl
import com.cysanex.fid.android.basket.domain.interactors.GetBasketsUseCaseImpl
import com.cysanex.fid.android.basket.domain.interactors.GetCurrentHomeDlvNalAndMktpBasketsImpl
import com.cysanex.fid.android.basket.domain.interactors.RemovePromoCodeNalAndMktpImpl
import com.cysanex.fid.android.basket.domain.interactors.SimulateBasketSwitchUseCaseImpl
import com.cysanex.fid.android.basket.domain.interactors.SynchronizeHomeDlvNalAndMktpBasketsImpl
import com.cysanex.fid.android.basket.domain.interactors.home.BasketAddOneMoreItemHomeDeliveryNalBasket
import com.cysanex.fid.android.basket.domain.interactors.internal.BasketAddBasketOfferListUseCase
import com.cysanex.fid.android.basket.domain.interactors.internal.BasketCheckSelectedServiceAndBasketSynchronicityUseCase
import com.cysanex.fid.android.basket.domain.interactors.internal.DeleteUnavailableProductUseCaseImpl
import com.cysanex.fid.android.basket.domain.interactors.internal.GetBasketUnavailableProductsUseCaseImpl
import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.basket.domain.repositories.BasketRepositoryContract
import com.cysanex.fid.android.basket.domain.repositories.BasketUnavailableProductsRepository
import app.basket2.BasketReferenceUseCase
import com.cysanex.fid.android.domain.interactors.basket.AddBasketOfferListUseCase
import com.cysanex.fid.android.domain.interactors.basket.AddOfferToBasket
import com.cysanex.fid.android.domain.interactors.basket.AddOneMoreItemHomeDeliveryNalBasket
import com.cysanex.fid.android.domain.interactors.basket.AddPromoCodeNalAndMktpUseCase
import com.cysanex.fid.android.domain.interactors.basket.AddPromoCodeUseCase
import com.cysanex.fid.android.domain.interactors.basket.BasketSuspendLookup
import com.cysanex.fid.android.domain.interactors.basket.BookSlotForCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.BookSlotFromCheckoutUseCase
import com.cysanex.fid.android.domain.interactors.basket.BookingStatus
import com.cysanex.fid.android.domain.interactors.basket.CheckIfSlotExpiredUseCase
import com.cysanex.fid.android.domain.interactors.basket.CheckNalBasketValidationUseCase
import com.cysanex.fid.android.domain.interactors.basket.CheckSelectedServiceAndBasketSynchronicityUseCase
import com.cysanex.fid.android.domain.interactors.basket.ClearBasketCacheUseCase
import com.cysanex.fid.android.domain.interactors.basket.DeleteCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.DeleteUnavailableProductUseCase
import com.cysanex.fid.android.domain.interactors.basket.FacilityServiceBasketLoader
import com.cysanex.fid.android.domain.interactors.basket.GetBasketByReferenceUseCase
import com.cysanex.fid.android.domain.interactors.basket.GetBasketCacheByReferenceUseCase
import com.cysanex.fid.android.domain.interactors.basket.GetBasketItemListUseCase
import com.cysanex.fid.android.domain.interactors.basket.GetBasketsListUseCase
import com.cysanex.fid.android.domain.interactors.basket.GetBasketsUseCase
import com.cysanex.fid.android.domain.interactors.basket.GetCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.GetCurrentHomeDlvNalAndMktpBasketsUseCase
import com.cysanex.fid.android.domain.interactors.basket.GetOrCreateBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.GetOfferCountInBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.GetTotalBasketNumberUseCase
import com.cysanex.fid.android.domain.interactors.basket.GetUnavailableProductsUseCase
import com.cysanex.fid.android.domain.interactors.basket.HandleBasketErrorUseCase
import com.cysanex.fid.android.domain.interactors.basket.HasAlBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.MarketPlaceBasketExistsUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketItemQuantityToSellUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketNumberUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketsItemCountUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.RemovePromoCodeNalAndMktpUseCase
import com.cysanex.fid.android.domain.interactors.basket.RemovePromoCodeUseCase
import com.cysanex.fid.android.domain.interactors.basket.RemovePromotionFromCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.RemoveReplacedProductUseCase
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.SimulateBasketSwitchUseCase
import com.cysanex.fid.android.domain.interactors.basket.SuspendBooleanProvider
import com.cysanex.fid.android.domain.interactors.basket.SwitchBasketTypeUseCase
import com.cysanex.fid.android.domain.interactors.basket.SwitchFacilityServiceInBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.SynchronizeCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.SynchronizeHomeDlvNalAndMktpBaskets
import com.cysanex.fid.android.domain.interactors.basket.UnBookSlotForCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.UpdateYieldFeesForCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.product.ClearBasketByReferenceUseCase
import com.cysanex.fid.android.domain.interactors.product.DeleteItemBasketUseCase
import com.cysanex.fid.android.domain.interactors.product.UpdateItemBasketQuantityUseCase
import com.cysanex.fid.android.shared.di.annotation.AuthenticatedNoHeaderApiGateway
import com.cysanex.fid.android.shared.di.annotation.BffBasketSwitchApiGateway
import com.cysanex.fid.android.shared.di.annotation.BffCustomersManagementApiGateway
import com.cysanex.fid.android.shared.network.BasketHeadersProvider
import com.cysanex.fid.android.core.di.module.network.NetworkModule
import com.cysanex.fid.android.shared.network.converters.kotlinx.serialization.create
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Converter

import javax.inject.Singleton

import dagger.hilt.components.SingletonComponent

import retrofit2.Retrofit

import dagger.Binds
import dagger.Module
import dagger.Provides

import dagger.hilt.InstallIn

@Module
@InstallIn(SingletonComponent::class)
abstract class BasketModule {

    @Binds
    abstract fun bindAddBasketOfferListUseCase(implementation: BasketAddBasketOfferListUseCase): AddBasketOfferListUseCase

    /**
     * This is plain promo code addition. The variant covering both the NAL and marketplace baskets
     * is bound separately just below, so consumers pick the behaviour by the interface they
     * inject.
     */
    @Binds
    abstract fun bindAddPromoCodeUseCase(implementation: BasketAddPromoCodeUseCase): AddPromoCodeUseCase

    /**
     * Bound to its own interface, so injecting AddPromoCodeUseCase never yields this combined
     * implementation, and injecting AddPromoCodeNalAndMktpUseCase never yields the plain one.
     */
    @Binds
    abstract fun bindAddPromoCodeNalAndMktp(implementation: AddPromoCodeNalAndMktpImpl): AddPromoCodeNalAndMktpUseCase

    /**
     * The interface and the implementation live in different packages (shared domain versus the
     * basket home interactors), so the imports, not the simple names, decide which type Dagger
     * sees on each side.
     */
    @Binds
    abstract fun bindAddOneMoreItemHomeDeliveryNalBasket(implementation: BasketAddOneMoreItemHomeDeliveryNalBasket): AddOneMoreItemHomeDeliveryNalBasket

    /**
     * The headers provider interface belongs to the shared network package, so code outside the
     * basket feature that injects BasketHeadersProvider receives this basket implementation.
     */
    @Binds
    abstract fun bindBasketHeadersProvider(implementation: BasketHeadersProviderImpl): BasketHeadersProvider

    @Binds
    @Singleton
    abstract fun bindBasketRepository(implementation: BasketRepository): BasketRepositoryContract

    /**
     * Booking a slot for the current basket and booking one from checkout are separate interfaces
     * with separate implementations, and consumers choose between them by which one they inject.
     */
    @Binds
    abstract fun bindBookSlotForCurrentBasketUseCase(implementation: BasketBookSlotForCurrentBasketUseCase): BookSlotForCurrentBasketUseCase

    /**
     * The slot expiry check is bound to its own implementation, separate from both booking flows
     * around it.
     */
    @Binds
    abstract fun bindCheckIfSlotExpiredUseCase(implementation: CheckIfSlotExpiredUseCaseImpl): CheckIfSlotExpiredUseCase

    @Binds
    abstract fun bindBookSlotFromCheckoutUseCase(implementation: BasketBookSlotFromCheckoutUseCase): BookSlotFromCheckoutUseCase

    /**
     * The implementation sits in the internal interactors package but is exposed through a shared
     * domain interface, so other modules reach it only through that interface.
     */
    @Binds
    abstract fun bindCheckSelectedServiceAndBasketSynchronicityUseCase(implementation: BasketCheckSelectedServiceAndBasketSynchronicityUseCase): CheckSelectedServiceAndBasketSynchronicityUseCase

    /**
     * This binding also feeds provideBasketReferenceUseCase in the companion object, so replacing
     * the implementation also changes the single-reference clearing done there.
     */
    @Binds
    abstract fun bindClearBasketByReferenceUseCase(implementation: BasketClearByReferenceUseCase): ClearBasketByReferenceUseCase

    @Binds
    abstract fun bindClearBasketCacheUseCase(implementation: BasketClearBasketCacheUseCase): ClearBasketCacheUseCase

    @Binds
    abstract fun bindCheckNalBasketValidationUseCase(implementation: BasketCheckNalBasketValidationUseCase): CheckNalBasketValidationUseCase

    @Binds
    abstract fun bindDeleteCurrentBasketUseCase(implementation: BasketDeleteCurrentBasketUseCase): DeleteCurrentBasketUseCase

    /**
     * The item deletion and quantity update interfaces come from the product interactors package,
     * while their implementations are basket ones.
     */
    @Binds
    abstract fun bindDeleteItemBasketUseCase(implementation: BasketItemDeleteUseCase): DeleteItemBasketUseCase

    @Binds
    abstract fun bindDeleteUnavailableProductUseCase(implementation: DeleteUnavailableProductUseCaseImpl): DeleteUnavailableProductUseCase

    @Binds
    abstract fun bindGetBasketsListUseCase(implementation: BasketsListUseCase): GetBasketsListUseCase

    @Binds
    abstract fun bindGetBasketsUseCase(implementation: GetBasketsUseCaseImpl): GetBasketsUseCase

    @Binds
    abstract fun bindGetBasketItemListUseCase(implementation: BasketGetBasketItemListUseCase): GetBasketItemListUseCase

    @Binds
    abstract fun bindGetCurrentBasketUseCase(implementation: BasketGetCurrentBasketUseCase): GetCurrentBasketUseCase

    @Binds
    abstract fun bindGetCurrentHomeDlvNalAndMktpBaskets(implementation: GetCurrentHomeDlvNalAndMktpBasketsImpl): GetCurrentHomeDlvNalAndMktpBasketsUseCase

    @Binds
    abstract fun bindGetOfferCountInBasketUseCase(implementation: BasketGetOfferCountInBasketUseCase): GetOfferCountInBasketUseCase

    @Binds
    abstract fun bindGetBasketCacheByReferenceUseCase(implementation: BasketCacheByReferenceUseCase): GetBasketCacheByReferenceUseCase

    /**
     * Dagger matches only on the return type and ignores the method name, so this binding answers
     * requests for GetBasketByReferenceUseCase.
     */
    @Binds
    abstract fun bindObserveBasketByReferenceUseCase(implementation: BasketGetBasketByReferenceUseCase): GetBasketByReferenceUseCase

    /**
     * The same implementation class also serves BookingStatus further down, so a change in its
     * behaviour shows up under both interfaces.
     */
    @Binds
    abstract fun bindGetTotalBasketNumberUseCase(implementation: BasketGetTotalBasketNumberUseCase): GetTotalBasketNumberUseCase

    @Binds
    abstract fun bindGetUnavailableProductsUseCase(implementation: GetBasketUnavailableProductsUseCaseImpl): GetUnavailableProductsUseCase

    @Binds
    abstract fun bindHandleBasketErrorUseCase(implementation: BasketHandleBasketErrorUseCase): HandleBasketErrorUseCase

    @Binds
    abstract fun bindHasAlBasketUseCase(implementation: BasketHasAlBasketUseCase): HasAlBasketUseCase

    /**
     * MarketPlaceBasketExistsUseCase is also the input of provideHasMarketPlaceBasket, which turns
     * its Result into a plain Boolean.
     */
    @Binds
    abstract fun bindMarketPlaceBasketExistsUseCase(implementation: BasketMarketPlaceBasketExistsUseCase): MarketPlaceBasketExistsUseCase

    @Binds
    abstract fun bindObserveBasketItemQuantityToSellUseCase(implementation: BasketObserveBasketItemQuantityToSellUseCase): ObserveBasketItemQuantityToSellUseCase

    @Binds
    abstract fun bindObserveBasketNumberUseCase(implementation: BasketObserveBasketNumberUseCase): ObserveBasketNumberUseCase

    @Binds
    abstract fun bindObserveSyncingInBasketUseCase(implementation: BasketObserveSyncingInBasketUseCase): ObserveSyncingInBasketUseCase

    @Binds
    abstract fun bindObserveBasketUseCase(implementation: BasketObserveBasketUseCase): ObserveBasketUseCase

    @Binds
    abstract fun bindObserveListBasketUseCase(implementation: BasketObserveListBasketUseCase): ObserveListBasketUseCase

    @Binds
    abstract fun bindObserveBasketsItemCountUseCase(implementation: BasketObserveBasketsItemCountUseCase): ObserveBasketsItemCountUseCase

    @Binds
    abstract fun bindRemovePromoCodeUseCase(implementation: BasketRemovePromoCodeUseCase): RemovePromoCodeUseCase

    /**
     * This is the removal counterpart of the combined promo code addition above. Removal is
     * likewise split into a plain interface and an NAL-and-marketplace one.
     */
    @Binds
    abstract fun bindRemovePromoCodeNalAndMktp(implementation: RemovePromoCodeNalAndMktpImpl): RemovePromoCodeNalAndMktpUseCase

    @Binds
    abstract fun bindRemovePromotionFromCurrentBasketUseCase(implementation: BasketRemovePromotionFromCurrentBasketUseCase): RemovePromotionFromCurrentBasketUseCase

    @Binds
    abstract fun bindRemoveReplacedProductUseCase(implementation: BasketRemoveReplacedProductUseCase): RemoveReplacedProductUseCase

    @Binds
    abstract fun bindRetrieveBasketFromCacheUseCase(implementation: BasketRetrieveBasketFromCacheUseCase): RetrieveBasketFromCacheUseCase

    @Binds
    abstract fun bindRetrieveBasketUseCase(implementation: BasketRetrieveBasketUseCase): RetrieveBasketUseCase

    @Binds
    abstract fun bindSwitchBasketTypeUseCase(implementation: BasketSwitchBasketTypeUseCase): SwitchBasketTypeUseCase

    /**
     * Synchronizing the current basket and synchronizing the home delivery NAL and marketplace
     * baskets together are bound to different implementations.
     */
    @Binds
    abstract fun bindSynchronizeCurrentBasketUseCase(implementation: BasketSynchronizeCurrentBasketUseCase): SynchronizeCurrentBasketUseCase

    /**
     * The interface here has no UseCase suffix, so it must be injected under exactly the name
     * SynchronizeHomeDlvNalAndMktpBaskets.
     */
    @Binds
    abstract fun bindSynchronizeHomeDlvNalAndMktpBaskets(implementation: SynchronizeHomeDlvNalAndMktpBasketsImpl): SynchronizeHomeDlvNalAndMktpBaskets

    @Binds
    abstract fun bindUnBookSlotForCurrentBasketUseCase(implementation: BasketUnBookSlotForCurrentBasketUseCase): UnBookSlotForCurrentBasketUseCase

    @Binds
    abstract fun bindUpdateBasketContentUseCase(implementation: BasketUpdateBasketContentUseCase): UpdateBasketContentUseCase

    @Binds
    abstract fun bindUpdateBasketUseCase(implementation: BasketUpdateBasketUseCase): UpdateBasketUseCase

    /**
     * Quantity updates for a single item are bound from the product package interface, like item
     * deletion.
     */
    @Binds
    abstract fun bindUpdateItemBasketQuantityUseCase(implementation: BasketItemQuantityUpdateUseCase): UpdateItemBasketQuantityUseCase

    @Binds
    abstract fun bindUpdateYieldFeesForCurrentBasketUseCase(implementation: BasketUpdateYieldFeesForCurrentBasketUseCase): UpdateYieldFeesForCurrentBasketUseCase

    /**
     * GetOrCreateBasketUseCase (the delivery type setter) and SwitchFacilityServiceInBasketUseCase
     * come from the shared domain package. The types used here must match the ones consumers
     * import, or Dagger reports a missing binding.
     */
    @Binds
    abstract fun bindSetDeliveryTypeUseCase(implementation: BasketSetDeliveryTypeUseCase): GetOrCreateBasketUseCase

    /**
     * BasketSwitchFacilityServiceInBasketUseCase is bound a second time below as
     * FacilityServiceBasketLoader, so both interfaces reach the same implementation class.
     */
    @Binds
    abstract fun bindSwitchFacilityServiceInBasketUseCase(implementation: BasketSwitchFacilityServiceInBasketUseCase): SwitchFacilityServiceInBasketUseCase

    /**
     * The unavailable products data source and repository are bound as a pair of basket-internal
     * interfaces. They are separate from the GetUnavailableProductsUseCase and
     * DeleteUnavailableProductUseCase bindings above.
     */
    @Binds
    abstract fun bindBasketUnavailableProductsDataSource(implementation: BasketUnavailableProductsDataSourceImpl): BasketUnavailableProductsDataSource

    @Binds
    abstract fun bindBasketUnavailableProducts(implementation: BasketUnavailableProductsRepositoryImpl): BasketUnavailableProductsRepository

    /**
     * SimulateBasketSwitchUseCaseImpl is bound to two interfaces, this one and BasketSuspendLookup
     * below. Unless the class declares a scope, consumers of each interface may get separate
     * instances.
     */
    @Binds
    abstract fun bindSimulateBasketSwitchUseCase(implementation: SimulateBasketSwitchUseCaseImpl): SimulateBasketSwitchUseCase

    /** The store page simulates the switch under this name. */
    @Binds
    abstract fun bindBasketSuspendLookup(implementation: SimulateBasketSwitchUseCaseImpl): BasketSuspendLookup

    /** The drive screens switch the basket's facility through this name. */
    @Binds
    abstract fun bindFacilityServiceBasketLoader(implementation: BasketSwitchFacilityServiceInBasketUseCase): FacilityServiceBasketLoader

    /** The checkout screens ask GetTotalBasketNumberUseCase's question under this name. */
    /** The product list adds an offer through this name. */
    @Binds
    abstract fun bindAddOfferToBasket(implementation: BasketAddOfferToBasketUseCase): AddOfferToBasket

    /**
     * BookingStatus is served by BasketGetTotalBasketNumberUseCase, the same class bound to
     * GetTotalBasketNumberUseCase above, so BookingStatus answers with that use case's behaviour.
     */
    @Binds
    abstract fun bindBookingStatus(implementation: BasketGetTotalBasketNumberUseCase): BookingStatus

    /**
     * Dagger calls the methods in the companion object without an instance of the abstract module.
     * None of them carries a scope, so each injection point runs its method again and gets a new
     * object.
     */
    companion object {

        /** The checkout's basket list asks whether a marketplace basket exists; no answer counts as none. */
        @Provides
        fun provideHasMarketPlaceBasket(useCase: MarketPlaceBasketExistsUseCase): SuspendBooleanProvider =
            object : SuspendBooleanProvider {
                // getOrDefault(false) turns a failed Result into false, so a failure in the
                // marketplace check is not thrown to the caller. A successful true or false passes
                // through unchanged. The anonymous object captures the use case injected for this
                // provider call.
                override suspend fun invoke(): Boolean = useCase().getOrDefault(false)
            }

        /** The checkout screens clear one basket by its reference through the clearing of a list of them. */
        @Provides
        fun provideBasketReferenceUseCase(useCase: ClearBasketByReferenceUseCase): BasketReferenceUseCase =
            object : BasketReferenceUseCase {
                // The single reference is wrapped in a one-element list to fit the list-taking
                // parameter. The Result of the clearing is returned as it is, so a failure reaches
                // the caller instead of being replaced by a default as in the provider above.
                override suspend fun invoke(params: BasketReferenceUseCase.Param): Result<Unit> =
                    useCase(ClearBasketByReferenceUseCase.Param(listOf(params.basketReference)))
            }

        /**
         * Unlike the other service providers, this one does not use its qualified Retrofit as it
         * is; it first builds a derived copy with an extra converter.
         */
        @Provides
        fun provideBasketApiService(@AuthenticatedNoHeaderApiGateway retrofit: Retrofit): BasketService {
            // None of these providers is scoped, so each injection runs retrofit.create again and
            // gets a fresh proxy over the same qualified Retrofit. Its answers are the BFF's basket
            // document, read by their kotlinx names as the BFF client reads it; its bodies stay Gson's.
            val json = NetworkModule.provideJson().create("application/json".toMediaType())
            // newBuilder copies the qualified Retrofit's settings into a new builder. The original
            // instance, and any service created from it elsewhere, keeps its own converter list.
            return retrofit.newBuilder().apply {
                // Index 0 matters because Retrofit asks converter factories in list order and uses
                // the first one that returns a converter. Appending instead would let an earlier
                // factory keep reading the responses.
                converterFactories().add(0, object : Converter.Factory() {
                    // Only responseBodyConverter is overridden. The base Converter.Factory returns
                    // null for request bodies and string conversion, so Retrofit falls through to
                    // the factories after this one for those.
                    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit) =
                        json.responseBodyConverter(type, annotations, retrofit)
                })
            }.build().create(BasketService::class.java)
        }

        @Provides
        fun provideBasketUnavailableProductsApi(@BffCustomersManagementApiGateway retrofit: Retrofit): BasketUnavailableProductsService {
            // Uses the customers management gateway's Retrofit unchanged, so this service reads
            // and writes with whatever converters that Retrofit was built with.
            return retrofit.create(BasketUnavailableProductsService::class.java)
        }

        @Provides
        fun provideBasketSwitchSimulateApi(@BffBasketSwitchApiGateway retrofit: Retrofit): BasketSwitchSimulationApi {
            // The switch simulation is the only service here on the basket switch gateway. The
            // qualifier decides which Retrofit instance, and so which base URL, Dagger passes in.
            return retrofit.create(BasketSwitchSimulationApi::class.java)
        }

        @Provides
        fun provideBffBasketService(@BffCustomersManagementApiGateway retrofit: Retrofit): BffBasketService {
            // BffBasketService, BffPromoCodeService, BffSwitchFacilityService and the unavailable
            // products service all come from the same customers management Retrofit. A change to
            // that gateway's configuration affects all four.
            return retrofit.create(BffBasketService::class.java)
        }

        @Provides
        fun providePromoCodeService(@BffCustomersManagementApiGateway retrofit: Retrofit): BffPromoCodeService {
            // retrofit.create builds a new dynamic proxy on each call. Retrofit caches parsed
            // service methods per Retrofit instance, so repeated creation mostly adds the proxy
            // itself.
            return retrofit.create(BffPromoCodeService::class.java)
        }

        @Provides
        fun provideBffSwitchFacilityService(@BffCustomersManagementApiGateway retrofit: Retrofit): BffSwitchFacilityService {
            // Facility switching over the BFF is a separate service from the basket switch
            // simulation, which is created from a different gateway.
            return retrofit.create(BffSwitchFacilityService::class.java)
        }
    }
}
