/*
 * Tells Hilt which concrete class to hand out wherever app code asks for one of the listed domain
 * interfaces, for the whole application lifetime. Each abstract @Binds function maps one
 * interface, its return type, to one implementation, its single parameter, so Dagger generates
 * delegating code and builds nothing here; every implementation must itself be injectable, for
 * example through an @Inject constructor. The bindings do not call or depend on one another, so
 * their order in the class has no effect. The companion object holds the only binding that runs
 * construction code, a shared ValidateSearch.
 */
package com.cysanex.fid.android.core.di.module.domain

import com.cysanex.fid.android.cms.domain.interactors.CmsGetDeliveryRateUseCase
import com.cysanex.fid.android.data.datasource.ShakeDetectorDataSource
import com.cysanex.fid.android.data.datasource.ShakeDetectorDataSourceImpl
import com.cysanex.fid.android.domain.events.checkout.AppPickupPointProvider
import com.cysanex.fid.android.domain.events.checkout.PickupPointProvider
import com.cysanex.fid.android.domain.interactors.account.order.ProductGetOrderProductsFlowUseCase
import com.cysanex.fid.android.domain.interactors.account.user.AccountGetUserInfoWithCardTypeUseCase
import com.cysanex.fid.android.domain.interactors.account.user.AccountGetUserUuidUseCase
import app.accountmenu.AccountMenuSource
import app.accountmenu.DefaultAccountMenuSource
import com.cysanex.fid.android.domain.interactors.additionalorder.GetAdditionalOrderContextUseCase
import com.cysanex.fid.android.domain.interactors.additionalorder.SetAdditionalOrderContextUseCase
import com.cysanex.fid.android.domain.interactors.checkout.R2hCreateOrderUseCase
import com.cysanex.fid.android.domain.interactors.checkout.R2hCreateOrderUseCaseImpl
import com.cysanex.fid.android.domain.interactors.checkout.R2hInitPaymentUseCase
import com.cysanex.fid.android.domain.interactors.checkout.R2hInitPaymentUseCaseImpl
import com.cysanex.fid.android.domain.interactors.codepromo.CleanPromoCodesFromCacheUseCase
import com.cysanex.fid.android.domain.interactors.codepromo.CleanPromoCodesFromCacheUseCaseImpl
import com.cysanex.fid.android.domain.interactors.codepromo.GetPromoCodesFromCacheUseCase
import com.cysanex.fid.android.domain.interactors.codepromo.GetPromoCodesFromCacheUseCaseImpl
import com.cysanex.fid.android.domain.interactors.codepromo.SavePromoCodesInCacheUseCase
import com.cysanex.fid.android.domain.interactors.codepromo.SavePromoCodesInCacheUseCaseImpl
import com.cysanex.fid.android.domain.interactors.criteo.CriteoTrackingOneAdUseCase
import com.cysanex.fid.android.domain.interactors.criteo.OneAdTrackingUseCase
import com.cysanex.fid.android.domain.interactors.delivery.AppGetDeliveryOptionsUseCase
import com.cysanex.fid.android.domain.interactors.delivery.DeliveryOptionsInteractor
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.AddProductToShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.GetShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListByGtinUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.UpdateProductFromShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.fingerprint.CalculateDeviceFingerprintUseCase
import com.cysanex.fid.android.domain.interactors.fingerprint.CalculateDeviceFingerprintUseCaseImpl
import com.cysanex.fid.android.domain.interactors.fingerprint.GetDeviceFingerPrintUseCase
import com.cysanex.fid.android.domain.interactors.fingerprint.GetDeviceFingerPrintUseCaseImpl
import com.cysanex.fid.android.domain.interactors.loyalty.GetHasBypassHomeAddPassCardBottomSheetUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetHasBypassHomeAddPassCardBottomSheetUseCaseImpl
import com.cysanex.fid.android.domain.interactors.loyalty.SetHasBypassHomeAddPassCardBottomSheetUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.SetHasBypassHomeAddPassCardBottomSheetUseCaseImpl
import com.cysanex.fid.android.domain.interactors.luckycart.GetLuckyCartBannerDetailsUseCase
import com.cysanex.fid.android.domain.interactors.luckycart.GetLuckyCartBannersUseCase
import com.cysanex.fid.android.domain.interactors.luckycart.LuckyCartGetLuckyCartBannerDetailsUseCase
import com.cysanex.fid.android.domain.interactors.luckycart.LuckyCartGetLuckyCartBannersUseCase
import com.cysanex.fid.android.domain.interactors.offer.OfferListAndBasketController
import com.cysanex.fid.android.domain.interactors.offer.OfferListAndBasketControllerImpl
import com.cysanex.fid.android.domain.interactors.order.AppGetAdditionalOrderContextUseCase
import com.cysanex.fid.android.domain.interactors.order.AppSetAdditionalOrderContextUseCase
import com.cysanex.fid.android.domain.interactors.order.OrderGetCustomerStatusUseCase
import com.cysanex.fid.android.domain.interactors.order.OrderPrepareAdditionalOrderUseCaseImpl
import com.cysanex.fid.android.domain.interactors.order.PrepareAdditionalOrderUseCase
import com.cysanex.fid.android.domain.interactors.order.UpdateOrderOnlineUseCase
import com.cysanex.fid.android.domain.interactors.order.UpdateOrderUseCase
import com.cysanex.fid.android.domain.interactors.product.GetCustomerStatusUseCase
import com.cysanex.fid.android.domain.interactors.product.GetFavoriteFlowUseCase
import com.cysanex.fid.android.domain.interactors.product.GetFavoriteProductsFlowUseCase
import com.cysanex.fid.android.domain.interactors.product.GetOrderProductsFlowUseCase
import com.cysanex.fid.android.domain.interactors.product.search.GetProductSearchSuggestionsConsolidatedFlowUseCase
import com.cysanex.fid.android.domain.interactors.product.search.GetProductSearchSuggestionsUseCase
import com.cysanex.fid.android.domain.interactors.shake.IsPhoneShakingFlowUseCaseImpl
import com.cysanex.fid.android.domain.interactors.shoppinglist.AppAddProductToShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.shoppinglist.AppGetShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.shoppinglist.AppObserveShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.shoppinglist.AppRemoveProductFromShoppingListByGtinUseCase
import com.cysanex.fid.android.domain.interactors.shoppinglist.AppRemoveProductFromShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.shoppinglist.ProductGetFavoriteFlowUseCase
import com.cysanex.fid.android.domain.interactors.shoppinglist.ProductGetFavoriteProductsFlowUseCase
import com.cysanex.fid.android.domain.interactors.shoppinglist.ProductUpdateProductFromShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.skake.IsPhoneShakingFlowUseCase
import com.cysanex.fid.android.domain.interactors.user.AppDisconnectUserUseCase
import com.cysanex.fid.android.domain.interactors.user.AppRestartApplicationUseCase
import com.cysanex.fid.android.domain.interactors.user.DisconnectUserUseCase
import com.cysanex.fid.android.domain.interactors.user.GetDeliveryRateUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoWithCardTypeUseCase
import com.cysanex.fid.android.domain.interactors.user.UserIdProvider
import com.cysanex.fid.android.domain.user.RestartApplicationUseCase
import com.cysanex.fid.android.presentation.viewmodels.product.search.ValidateSearch

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class UseCasesModule {

    @Binds
    abstract fun bindGetFavoriteFlowUseCase(useCase: ProductGetFavoriteFlowUseCase): GetFavoriteFlowUseCase

    @Binds
    abstract fun bindGetFavoriteProductsFlowUseCase(useCase: ProductGetFavoriteProductsFlowUseCase): GetFavoriteProductsFlowUseCase

    @Binds
    abstract fun bindUpdateProductFromShoppingListUseCase(useCase: ProductUpdateProductFromShoppingListUseCase): UpdateProductFromShoppingListUseCase

    /**
     * The get and set bindings for the additional order context are separate keys, so replacing
     * one implementation leaves the other untouched.
     */
    @Binds
    abstract fun bindGetAdditionalOrderContextUseCase(useCase: AppGetAdditionalOrderContextUseCase): GetAdditionalOrderContextUseCase

    @Binds
    abstract fun bindSetAdditionalOrderContextUseCase(useCase: AppSetAdditionalOrderContextUseCase): SetAdditionalOrderContextUseCase

    /**
     * Dagger keys the binding by the return type, not by the method name, so this satisfies
     * requests for UserIdProvider with AccountGetUserUuidUseCase; renaming the method changes
     * nothing, while changing the return type would leave UserIdProvider without a binding and
     * fail the build at every injection site.
     */
    @Binds
    abstract fun bindGetUserUuidUseCase(useCase: AccountGetUserUuidUseCase): UserIdProvider

    /**
     * Banner list and banner details come from two different implementation classes, each bound to
     * its own interface.
     */
    @Binds
    abstract fun bindGetLuckyCartBannersUseCase(useCase: LuckyCartGetLuckyCartBannersUseCase): GetLuckyCartBannersUseCase

    @Binds
    abstract fun bindGetLuckyCartBannerDetailsUseCase(useCase: LuckyCartGetLuckyCartBannerDetailsUseCase): GetLuckyCartBannerDetailsUseCase

    /**
     * The parameter type must be a subtype of the return type; Dagger checks this at compile time,
     * so a mismatched implementation cannot reach runtime.
     */
    @Binds
    abstract fun bindGetUserInfoWithCardTypeUseCase(useCase: AccountGetUserInfoWithCardTypeUseCase): GetUserInfoWithCardTypeUseCase

    @Binds
    abstract fun bindGetCustomerStatusUseCase(useCase: OrderGetCustomerStatusUseCase): GetCustomerStatusUseCase

    @Binds
    abstract fun bindDisconnectUserUseCase(useCase: AppDisconnectUserUseCase): DisconnectUserUseCase

    /**
     * The delivery rate interface sits in the user interactors package, but its implementation
     * comes from the cms domain package, so consumers depend only on the interface.
     */
    @Binds
    abstract fun bindGetDeliveryRateUseCase(useCase: CmsGetDeliveryRateUseCase): GetDeliveryRateUseCase

    @Binds
    abstract fun bindGetOrderProductsFlowUseCase(useCase: ProductGetOrderProductsFlowUseCase): GetOrderProductsFlowUseCase

    /**
     * Requests for AccountMenuSource receive DefaultAccountMenuSource; here too the return type,
     * not the method name, sets what is bound.
     */
    @Binds
    abstract fun bindGetAccountMenuListUseCase(useCase: DefaultAccountMenuSource): AccountMenuSource

    @Binds
    abstract fun bindSavePromoCodesInCacheUseCase(useCase: SavePromoCodesInCacheUseCaseImpl): SavePromoCodesInCacheUseCase

    @Binds
    abstract fun bindGetPromoCodesFromCacheUseCase(useCase: GetPromoCodesFromCacheUseCaseImpl): GetPromoCodesFromCacheUseCase

    /**
     * The get and set bindings for the bypass flag point at two separate implementation classes,
     * so any value they share is held by those classes, not by this module.
     */
    @Binds
    abstract fun bindGetHasBypassHomeAddPassCardBottomSheetUseCase(useCase: GetHasBypassHomeAddPassCardBottomSheetUseCaseImpl): GetHasBypassHomeAddPassCardBottomSheetUseCase

    @Binds
    abstract fun bindCleanPromoCodesFromCacheUseCase(useCase: CleanPromoCodesFromCacheUseCaseImpl): CleanPromoCodesFromCacheUseCase

    @Binds
    abstract fun bindSetHasBypassHomeAddPassCardBottomSheetUseCase(useCase: SetHasBypassHomeAddPassCardBottomSheetUseCaseImpl): SetHasBypassHomeAddPassCardBottomSheetUseCase

    /**
     * Consumers asking for GetProductSearchSuggestionsConsolidatedFlowUseCase receive
     * GetProductSearchSuggestionsUseCase, which therefore has to implement that interface for the
     * build to succeed.
     */
    @Binds
    abstract fun bindGetProductSearchSuggestionsConsolidatedFlowUseCase(useCase: GetProductSearchSuggestionsUseCase): GetProductSearchSuggestionsConsolidatedFlowUseCase

    /**
     * The order-creation and payment-initialisation interfaces are bound to separate
     * implementations, so either can be swapped on its own without touching the other.
     */
    @Binds
    abstract fun bindR2hCreateOrderUseCase(useCase: R2hCreateOrderUseCaseImpl): R2hCreateOrderUseCase

    @Binds
    abstract fun bindR2hInitPaymentUseCase(useCase: R2hInitPaymentUseCaseImpl): R2hInitPaymentUseCase

    /**
     * These five shopping list bindings, from add through remove, are independent keys; the
     * implementations are free to share state only through whatever they themselves inject.
     */
    @Binds
    abstract fun bindAddProductToShoppingListUseCase(useCase: AppAddProductToShoppingListUseCase): AddProductToShoppingListUseCase

    @Binds
    abstract fun bindGetShoppingListUseCase(useCase: AppGetShoppingListUseCase): GetShoppingListUseCase

    @Binds
    abstract fun bindObserveShoppingListUseCase(useCase: AppObserveShoppingListUseCase): ObserveShoppingListUseCase

    @Binds
    abstract fun bindRemoveProductFromShoppingListByGtinUseCase(useCase: AppRemoveProductFromShoppingListByGtinUseCase): RemoveProductFromShoppingListByGtinUseCase

    @Binds
    abstract fun bindRemoveProductFromShoppingListUseCase(useCase: AppRemoveProductFromShoppingListUseCase): RemoveProductFromShoppingListUseCase

    /**
     * Every consumer of UpdateOrderUseCase gets UpdateOrderOnlineUseCase, so pointing this binding
     * at another class changes the behaviour for all of them at once.
     */
    @Binds
    abstract fun bindUpdateOrderUseCase(useCase: UpdateOrderOnlineUseCase): UpdateOrderUseCase

    /**
     * The returned interface is DeliveryOptionsInteractor, so that is the type consumers must
     * inject; asking for AppGetDeliveryOptionsUseCase directly would bypass this binding.
     */
    @Binds
    abstract fun bindGetDeliveryOptionsUseCase(useCase: AppGetDeliveryOptionsUseCase): DeliveryOptionsInteractor

    @Binds
    abstract fun bindRestartApplicationUseCase(useCase: AppRestartApplicationUseCase): RestartApplicationUseCase

    /**
     * Requests for IsPhoneShakingFlowUseCase are served by the implementation from the shake
     * package.
     */
    @Binds
    abstract fun bindIsPhoneShakingFlowUseCase(useCase: IsPhoneShakingFlowUseCaseImpl): IsPhoneShakingFlowUseCase

    /**
     * A data source binding sits among the use case bindings; since it lives in the same singleton
     * component, any class here can inject ShakeDetectorDataSource and receive
     * ShakeDetectorDataSourceImpl.
     */
    @Binds
    abstract fun bindShakeDetectorDataSource(dataSource: ShakeDetectorDataSourceImpl): ShakeDetectorDataSource

    /**
     * The fingerprint calculation and fingerprint lookup interfaces are bound separately, each to
     * its own implementation class.
     */
    @Binds
    abstract fun bindCalculateDeviceFingerprintUseCase(useCase: CalculateDeviceFingerprintUseCaseImpl): CalculateDeviceFingerprintUseCase

    @Binds
    abstract fun bindGetDeviceFingerPrintUseCase(useCase: GetDeviceFingerPrintUseCaseImpl): GetDeviceFingerPrintUseCase

    /**
     * OfferListAndBasketController is bound like a use case even though its name describes a
     * controller; Dagger treats it no differently from the other keys.
     */
    @Binds
    abstract fun bindOfferListAndBasketController(useCase: OfferListAndBasketControllerImpl): OfferListAndBasketController

    /**
     * Requests for OneAdTrackingUseCase get CriteoTrackingOneAdUseCase, so tracking callers never
     * reference the concrete class directly.
     */
    @Binds
    abstract fun bindOneAdTrackingUseCase(useCase: CriteoTrackingOneAdUseCase): OneAdTrackingUseCase

    /**
     * The parameter name differs from the other methods, but Dagger ignores parameter names; only
     * the types decide the binding.
     */
    @Binds
    abstract fun bindPickupPointProvider(provider: AppPickupPointProvider): PickupPointProvider

    /**
     * The last interface binding, for preparing an additional order; like the others, its
     * implementation must be constructible by Dagger from bindings available in this component.
     */
    @Binds
    abstract fun bindPrepareAdditionalOrderUseCase(useCase: OrderPrepareAdditionalOrderUseCaseImpl): PrepareAdditionalOrderUseCase

    companion object {
        @Provides
        @Singleton
        fun provideValidateSearch(): ValidateSearch = ValidateSearch()
    }
}
