/*
 * Wires the basket feature into dependency injection: each abstract @Binds method tells Dagger
 * that a request for an interactor or interface type is met by the class named in its parameter,
 * so callers inject only the interface. The companion's @Provides methods build the two Retrofit
 * API interfaces from differently qualified Retrofit instances. Every binding goes into the
 * component named by PerformanceDependencies. Only the repository binding is scoped; each other
 * binding yields instances under whatever scope the implementation class itself declares. Dagger
 * checks this graph at compile time, so a mismatched type or a duplicate binding fails the build
 * rather than the running app.
 */
package basket.di

import app.basket2.BasketItemQuantityUseCase
import app.basket2.BasketItemUseCase
import app.basket2.BasketReferenceUseCase
import app.components.PerformanceDependencies
import app.qualifiers.Global
import app.qualifiers.Internal
import basket.api.BasketApi
import basket.api.BasketSwitchApi
import basket.repository.BasketRepository
import com.cysanex.fid.android.basket.data.api.repositories.BasketRepositoryImpl
import com.cysanex.fid.android.basket.domain.interactors.BasketAddPromoCodeUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketAddPromotionToCurrentBasketUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketBookSlotForCurrentBasketUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketBookSlotFromCheckoutUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketCheckNalBasketValidationUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketClearByReferenceUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketDeleteCurrentBasketUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketDetailsUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketGetBasketNumberUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketGetNonFoodBasketUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketGetOfferCountInBasketUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketInitBasketUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketItemDeleteUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketItemQuantityUpdateUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketObserveBasketByReferenceUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketObserveBasketItemQuantityToSellUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketObserveBasketNumberUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketObserveBasketsItemCountUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketObserveListBasketUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketRemovePromoCodeUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketRemovePromotionFromCurrentBasketUseCase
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
import com.cysanex.fid.android.basket.domain.interactors.SimulateBasketSwitchUseCaseImpl
import com.cysanex.fid.android.basket.domain.interactors.BasketCheckoutHandler
import com.cysanex.fid.android.basket.domain.interactors.BasketSlotChecker
import com.cysanex.fid.android.basket.domain.interactors.BasketNumberProvider
import com.cysanex.fid.android.basket.domain.interactors.BasketSwitchRepository
import com.cysanex.fid.android.basket.domain.interactors.BasketSlotRepository
import com.cysanex.fid.android.basket.domain.interactors.BasketMarketPlaceBasketExistsUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketObserveBasketUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketRefreshBasketUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketResetBasketUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketGetSelectedBasketUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketGetSlotUseCase
import com.cysanex.fid.android.basket.domain.interactors.home.BasketAddOneMoreItemHomeDeliveryNalBasket
import com.cysanex.fid.android.basket.domain.interactors.internal.BasketAddBasketOfferListUseCase
import com.cysanex.fid.android.basket.domain.interactors.internal.BasketCheckSelectedServiceAndBasketSynchronicityUseCase
import com.cysanex.fid.android.domain.interactors.basket.BasketAddBasketOfferListInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketAddOneMoreItemHomeDeliveryNalBasketInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketAddPromoCodeInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketAddPromotionToCurrentBasketInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketBookSlotForCurrentBasketInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketBookSlotFromCheckoutInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketCheckNalBasketValidationInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketCheckSelectedServiceAndBasketSynchronicityInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketCheckoutHandlerInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketDeleteCurrentBasketInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketDetailsInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketGetBasketNumberInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketGetNonFoodBasketInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketGetOfferCountInBasketInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketGetSelectedBasketInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketGetSlotInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketInitBasketInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketMarketPlaceBasketExistsInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketNumberProviderInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketObserveBasketByReferenceInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketObserveBasketInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketObserveBasketItemQuantityToSellInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketObserveBasketNumberInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketObserveBasketsItemCountInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketObserveListBasketInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketRefreshBasketInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketRemovePromoCodeInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketRemovePromotionFromCurrentBasketInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketResetBasketInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketRetrieveBasketInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketSetDeliveryTypeInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketSlotCheckerInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketSlotRepositoryInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketSwitchBasketTypeInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketSwitchFacilityServiceInBasketInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketSwitchRepositoryInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketSynchronizeCurrentBasketInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketUnBookSlotForCurrentBasketInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketUpdateBasketContentInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketUpdateBasketInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketUpdateYieldFeesForCurrentBasketInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketsListInteractor
import com.cysanex.fid.android.domain.interactors.basket.CheckIfSlotExpiredInteractor
import com.cysanex.fid.android.domain.interactors.basket.SimulateBasketSwitchInteractor
import com.cysanex.fid.android.shared.network.HeaderSource
import network.headers.RequestHeadersProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(PerformanceDependencies::class)
abstract class BasketInteractorModule {

    @Binds
    abstract fun bindMarketPlaceBasketExists(useCase: BasketMarketPlaceBasketExistsUseCase): BasketMarketPlaceBasketExistsInteractor

    @Binds
    abstract fun bindObserveBasketByReference(useCase: BasketObserveBasketByReferenceUseCase): BasketObserveBasketByReferenceInteractor

    @Binds
    abstract fun bindObserveBasketItemQuantityToSell(useCase: BasketObserveBasketItemQuantityToSellUseCase): BasketObserveBasketItemQuantityToSellInteractor

    @Binds
    abstract fun bindObserveBasketNumber(useCase: BasketObserveBasketNumberUseCase): BasketObserveBasketNumberInteractor

    @Binds
    abstract fun bindObserveBasket(useCase: BasketObserveBasketUseCase): BasketObserveBasketInteractor

    @Binds
    abstract fun bindObserveBasketsItemCount(useCase: BasketObserveBasketsItemCountUseCase): BasketObserveBasketsItemCountInteractor

    @Binds
    abstract fun bindObserveListBasket(useCase: BasketObserveListBasketUseCase): BasketObserveListBasketInteractor

    @Binds
    abstract fun bindRefreshBasket(useCase: BasketRefreshBasketUseCase): BasketRefreshBasketInteractor

    @Binds
    abstract fun bindRemovePromoCode(useCase: BasketRemovePromoCodeUseCase): BasketRemovePromoCodeInteractor

    @Binds
    abstract fun bindRemovePromotionFromCurrentBasket(useCase: BasketRemovePromotionFromCurrentBasketUseCase): BasketRemovePromotionFromCurrentBasketInteractor

    @Binds
    abstract fun bindResetBasket(useCase: BasketResetBasketUseCase): BasketResetBasketInteractor

    @Binds
    abstract fun bindRetrieveBasket(useCase: BasketRetrieveBasketUseCase): BasketRetrieveBasketInteractor

    @Binds
    abstract fun bindSetDeliveryType(useCase: BasketSetDeliveryTypeUseCase): BasketSetDeliveryTypeInteractor

    /**
     * The implementation is an ...Impl class rather than a ...UseCase class; only this parameter
     * type decides what callers of SimulateBasketSwitchInteractor receive, so swapping the
     * implementation means changing this one type.
     */
    @Binds
    abstract fun bindSimulateBasketSwitch(useCase: SimulateBasketSwitchUseCaseImpl): SimulateBasketSwitchInteractor

    @Binds
    abstract fun bindSwitchBasketType(useCase: BasketSwitchBasketTypeUseCase): BasketSwitchBasketTypeInteractor

    @Binds
    abstract fun bindSwitchFacilityServiceInBasket(useCase: BasketSwitchFacilityServiceInBasketUseCase): BasketSwitchFacilityServiceInBasketInteractor

    @Binds
    abstract fun bindBasketDetails(useCase: BasketDetailsUseCase): BasketDetailsInteractor

    @Binds
    abstract fun bindSynchronizeCurrentBasket(useCase: BasketSynchronizeCurrentBasketUseCase): BasketSynchronizeCurrentBasketInteractor

    @Binds
    abstract fun bindUnBookSlotForCurrentBasket(useCase: BasketUnBookSlotForCurrentBasketUseCase): BasketUnBookSlotForCurrentBasketInteractor

    @Binds
    abstract fun bindUpdateBasketContent(useCase: BasketUpdateBasketContentUseCase): BasketUpdateBasketContentInteractor

    @Binds
    abstract fun bindUpdateBasket(useCase: BasketUpdateBasketUseCase): BasketUpdateBasketInteractor

    /**
     * The return type comes from the app.basket2 package rather than the domain interactor
     * package, so code injecting BasketItemQuantityUseCase is served by
     * BasketItemQuantityUpdateUseCase through this line.
     */
    @Binds
    abstract fun bindItemQuantityUpdate(useCase: BasketItemQuantityUpdateUseCase): BasketItemQuantityUseCase

    @Binds
    abstract fun bindUpdateYieldFeesForCurrentBasket(useCase: BasketUpdateYieldFeesForCurrentBasketUseCase): BasketUpdateYieldFeesForCurrentBasketInteractor

    /**
     * The implementation comes from the interactors.internal subpackage; callers still inject only
     * BasketAddBasketOfferListInteractor and never see that class.
     */
    @Binds
    abstract fun bindAddBasketOfferList(useCase: BasketAddBasketOfferListUseCase): BasketAddBasketOfferListInteractor

    /**
     * BasketAddOneMoreItemHomeDeliveryNalBasket, from the home subpackage, has no UseCase suffix
     * but follows the same rule: it must be a subtype of the returned interactor.
     */
    @Binds
    abstract fun bindAddOneMoreItemHomeDeliveryNalBasket(useCase: BasketAddOneMoreItemHomeDeliveryNalBasket): BasketAddOneMoreItemHomeDeliveryNalBasketInteractor

    @Binds
    abstract fun bindAddPromoCode(useCase: BasketAddPromoCodeUseCase): BasketAddPromoCodeInteractor

    @Binds
    abstract fun bindAddPromotionToCurrentBasket(useCase: BasketAddPromotionToCurrentBasketUseCase): BasketAddPromotionToCurrentBasketInteractor

    /**
     * This is not a basket use case: any injection of HeaderSource in this component receives
     * RequestHeadersProvider, and a second HeaderSource binding installed in the same component
     * would be a duplicate-binding build error.
     */
    @Binds
    abstract fun bindNetworkComponent(headersProvider: RequestHeadersProvider): HeaderSource

    /**
     * This is the only scoped binding in the module: Dagger caches one BasketRepository per
     * component, so every use case injecting the interface shares that instance. The component
     * must carry the Singleton scope or the build fails. A direct request for BasketRepositoryImpl
     * is not served from this cache unless that class is scoped itself.
     */
    @Binds
    @Singleton
    abstract fun bindBasketRepository(repository: BasketRepositoryImpl): BasketRepository

    @Binds
    abstract fun bindBookSlotForCurrentBasket(useCase: BasketBookSlotForCurrentBasketUseCase): BasketBookSlotForCurrentBasketInteractor

    @Binds
    abstract fun bindBookSlotFromCheckout(useCase: BasketBookSlotFromCheckoutUseCase): BasketBookSlotFromCheckoutInteractor

    /**
     * As with the simulate-switch binding, the implementation is an ...Impl class, and callers
     * depend only on CheckIfSlotExpiredInteractor.
     */
    @Binds
    abstract fun bindCheckIfSlotExpired(useCase: CheckIfSlotExpiredUseCaseImpl): CheckIfSlotExpiredInteractor

    @Binds
    abstract fun bindCheckNalBasketValidation(useCase: BasketCheckNalBasketValidationUseCase): BasketCheckNalBasketValidationInteractor

    @Binds
    abstract fun bindCheckSelectedServiceAndBasketSynchronicity(useCase: BasketCheckSelectedServiceAndBasketSynchronicityUseCase): BasketCheckSelectedServiceAndBasketSynchronicityInteractor

    /**
     * Binds the clear-by-reference use case to the app.basket2 BasketReferenceUseCase type. This
     * module holds no other binding for that interface, so it is the class callers get.
     */
    @Binds
    abstract fun bindClearByReference(useCase: BasketClearByReferenceUseCase): BasketReferenceUseCase

    /**
     * Here and in the checker, handler, provider and repository bindings below, the implementation
     * classes have no UseCase suffix, yet the rule is unchanged: the parameter class must be
     * assignable to the returned interactor.
     */
    @Binds
    abstract fun bindSlotChecker(useCase: BasketSlotChecker): BasketSlotCheckerInteractor

    @Binds
    abstract fun bindDeleteCurrentBasket(useCase: BasketDeleteCurrentBasketUseCase): BasketDeleteCurrentBasketInteractor

    /**
     * Deletion is exposed through the broader app.basket2 BasketItemUseCase type, so code
     * injecting BasketItemUseCase receives BasketItemDeleteUseCase.
     */
    @Binds
    abstract fun bindItemDelete(useCase: BasketItemDeleteUseCase): BasketItemUseCase

    @Binds
    abstract fun bindCheckoutHandler(useCase: BasketCheckoutHandler): BasketCheckoutHandlerInteractor

    @Binds
    abstract fun bindNumberProvider(useCase: BasketNumberProvider): BasketNumberProviderInteractor

    @Binds
    abstract fun bindGetBasketNumber(useCase: BasketGetBasketNumberUseCase): BasketGetBasketNumberInteractor

    @Binds
    abstract fun bindBasketsList(useCase: BasketsListUseCase): BasketsListInteractor

    /**
     * BasketSwitchRepository is bound as an interactor, not as a repository interface, and is
     * unscoped here. Separate injection sites may therefore receive separate instances unless the
     * class declares a scope; the same holds for the slot repository binding below.
     */
    @Binds
    abstract fun bindSwitchRepository(useCase: BasketSwitchRepository): BasketSwitchRepositoryInteractor

    @Binds
    abstract fun bindGetNonFoodBasket(useCase: BasketGetNonFoodBasketUseCase): BasketGetNonFoodBasketInteractor

    @Binds
    abstract fun bindGetOfferCountInBasket(useCase: BasketGetOfferCountInBasketUseCase): BasketGetOfferCountInBasketInteractor

    @Binds
    abstract fun bindGetSelectedBasket(useCase: BasketGetSelectedBasketUseCase): BasketGetSelectedBasketInteractor

    @Binds
    abstract fun bindGetSlot(useCase: BasketGetSlotUseCase): BasketGetSlotInteractor

    @Binds
    abstract fun bindSlotRepository(useCase: BasketSlotRepository): BasketSlotRepositoryInteractor

    /**
     * The order of bindings in this class has no effect, because Dagger resolves the graph by
     * type; a new binding can go anywhere in the module.
     */
    @Binds
    abstract fun bindInitBasket(useCase: BasketInitBasketUseCase): BasketInitBasketInteractor

    companion object {

        @Provides
        fun provideBasketApi(@Global retrofit: Retrofit): BasketApi = retrofit.create(BasketApi::class.java)

        @Provides
        fun provideBasketSwitchApi(@Internal retrofit: Retrofit): BasketSwitchApi = retrofit.create(BasketSwitchApi::class.java)
    }
}
