/*
 * Tells Hilt, in the application-wide singleton component, which concrete class answers each
 * request for a use-case, source or repository interface. Most entries are @Binds aliases: Dagger
 * obtains the implementation from the graph and hands it out under the interface type. The
 * companion object adds two @Provides methods, one for a qualified binding and one for an
 * explicitly built singleton. Callers depend only on the interface types, so swapping an
 * implementation means changing one declaration here.
 */
package di.usecases

import app.accountmenu.AccountMenuSource
import app.accountmenu.DefaultAccountMenuSource
import app.basket2.GetCustomerStatusUseCase
import app.basket.GetSubstitutionStateUseCase
import app.basket2.GtinListUseCase
import app.basket2.LoadingCallback
import app.basket2.OrderItemsUseCase
import app.basket2.UnavailableProductsQuery
import app.basket3.BasketProductConsolidated
import app.config.DefaultConfigRepository
import app.config.ConfigRepository
import app.flow.AddProductToShoppingListUseCase
import app.flow.FlowProducer
import app.flow.GetShoppingListUseCase
import app.flow.RemoveProductFromShoppingListByGtinUseCase
import app.flow.RemoveProductFromShoppingListUseCase
import app.flow2.BooleanFlowFunction
import app.order.GetAdditionalOrderContextUseCase
import app.order.SetAdditionalOrderContextUseCase
import app.qualifiers.Raw
import app.restart.RestartApplicationUseCase
import com.cysanex.fid.android.cms.domain.interactors.CmsGetDeliveryRateUseCase
import com.cysanex.fid.android.data.datasource.ShakeDetectorDataSourceImpl
import com.cysanex.fid.android.data.datasource.ShakeStateDataSource
import com.cysanex.fid.android.domain.interactors.account.order.ProductGetOrderProductsFlowUseCase
import com.cysanex.fid.android.domain.interactors.account.user.AccountGetUserInfoWithCardTypeUseCase
import com.cysanex.fid.android.domain.interactors.account.user.AccountGetUserUuidUseCase
import com.cysanex.fid.android.domain.interactors.checkout.GetSubstitutionProductsConsolidatedForBasketUseCase
import com.cysanex.fid.android.domain.interactors.delivery.AppGetDeliveryOptionsUseCase
import com.cysanex.fid.android.domain.interactors.delivery.DeliveryOptionsInteractor
import com.cysanex.fid.android.domain.interactors.feedback.FeedbackFlagUseCase
import com.cysanex.fid.android.domain.interactors.offer.OfferListAndBasketController
import com.cysanex.fid.android.domain.interactors.offer.OfferListAndBasketControllerImpl
import com.cysanex.fid.android.domain.interactors.order.AppSetAdditionalOrderContextUseCase
import com.cysanex.fid.android.domain.interactors.order.GetAdditionalOrderUseCase
import com.cysanex.fid.android.domain.interactors.order.OrderGetCustomerStatusUseCase
import com.cysanex.fid.android.domain.interactors.order.UpdateOrderOnline
import com.cysanex.fid.android.domain.interactors.order.UpdateOrderOnlineUseCase
import com.cysanex.fid.android.domain.interactors.product.GetFavoriteProductsFlowUseCase
import com.cysanex.fid.android.domain.interactors.product.search.GetProductSearchSuggestionsUseCase
import com.cysanex.fid.android.domain.interactors.product.search.SearchSuggestionsSource
import com.cysanex.fid.android.domain.interactors.shake.IsPhoneShakingFlowUseCase
import com.cysanex.fid.android.domain.interactors.shoppinglist.AppAddProductToShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.shoppinglist.AppGetShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.shoppinglist.AppObserveShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.shoppinglist.AppRemoveProductFromShoppingListByGtinUseCase
import com.cysanex.fid.android.domain.interactors.shoppinglist.AppRemoveProductFromShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.shoppinglist.ProductGetFavoriteFlowUseCase
import com.cysanex.fid.android.domain.interactors.shoppinglist.ProductGetFavoriteProductsFlowUseCase
import com.cysanex.fid.android.domain.interactors.user.AppDisconnectUserUseCase
import com.cysanex.fid.android.domain.interactors.user.AppRestartApplicationUseCase
import com.cysanex.fid.android.domain.interactors.user.GetDeliveryRateUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserProfileInteractor
import com.cysanex.fid.android.domain.interactors.user.UnitSuspendFunction
import com.cysanex.fid.android.domain.interactors.user.UserIdProvider
import com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchHelper
import com.cysanex.fid.android.product.domain.interactors.LoadingCallbackImpl
import com.cysanex.fid.android.product.domain.interactors.ProductInteractor
import com.cysanex.fid.android.various.domain.interactor.ThirdPartyIsLorroviaConsentEnabledUseCase
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface UseCaseProviders {

    @Binds
    fun provideShoppingList(useCase: AppGetShoppingListUseCase): GetShoppingListUseCase

    @Binds
    fun provideProductSearchSuggestions(useCase: GetProductSearchSuggestionsUseCase): SearchSuggestionsSource

    /**
     * Any class that injects UnitSuspendFunction without a qualifier receives
     * AppDisconnectUserUseCase, since this is its only binding here.
     */
    @Binds
    fun provideDisconnectUser(useCase: AppDisconnectUserUseCase): UnitSuspendFunction

    @Binds
    fun provideUserInfoWithCardType(useCase: AccountGetUserInfoWithCardTypeUseCase): GetUserProfileInteractor

    @Binds
    fun provideSetAdditionalOrderContext(useCase: AppSetAdditionalOrderContextUseCase): SetAdditionalOrderContextUseCase

    /**
     * The parameter type must be a subtype of the return type; ProductInteractor is handed out
     * wherever GetSubstitutionStateUseCase is requested.
     */
    @Binds
    fun provideProductInteractor(useCase: ProductInteractor): GetSubstitutionStateUseCase

    @Binds
    fun provideDeliveryRate(useCase: CmsGetDeliveryRateUseCase): GetDeliveryRateUseCase

    @Binds
    fun provideFavoriteProductsFlow(useCase: ProductGetFavoriteProductsFlowUseCase): GetFavoriteProductsFlowUseCase

    /**
     * Dagger ignores the method name; only the parameter and return types define the binding, here
     * AccountMenuSource to DefaultAccountMenuSource.
     */
    @Binds
    fun provideProductSubmission(useCase: DefaultAccountMenuSource): AccountMenuSource

    @Binds
    fun provideRemoveProductByGtin(useCase: AppRemoveProductFromShoppingListByGtinUseCase): RemoveProductFromShoppingListByGtinUseCase

    @Binds
    fun provideDeliveryOptions(useCase: AppGetDeliveryOptionsUseCase): DeliveryOptionsInteractor

    @Binds
    fun provideCustomerStatus(useCase: OrderGetCustomerStatusUseCase): GetCustomerStatusUseCase

    /**
     * Every unqualified request for BooleanFlowFunction resolves to IsPhoneShakingFlowUseCase, so
     * a different Boolean flow would need its own qualifier.
     */
    @Binds
    fun provideIsPhoneShakingFlow(useCase: IsPhoneShakingFlowUseCase): BooleanFlowFunction

    @Binds
    fun provideLorroviaConsent(useCase: ThirdPartyIsLorroviaConsentEnabledUseCase): FeedbackFlagUseCase

    @Binds
    fun provideOrderContext(useCase: GetAdditionalOrderUseCase): GetAdditionalOrderContextUseCase

    @Binds
    fun provideObserveShoppingList(useCase: AppObserveShoppingListUseCase): FlowProducer

    @Binds
    fun provideRestartApplication(useCase: AppRestartApplicationUseCase): RestartApplicationUseCase

    @Binds
    fun provideAddProductToShoppingList(useCase: AppAddProductToShoppingListUseCase): AddProductToShoppingListUseCase

    @Binds
    fun provideUserUuid(useCase: AccountGetUserUuidUseCase): UserIdProvider

    @Binds
    fun provideFavoriteFlow(useCase: ProductGetFavoriteFlowUseCase): GtinListUseCase

    @Binds
    fun provideConfigRepository(useCase: DefaultConfigRepository): ConfigRepository

    @Binds
    fun provideOrderProductsFlow(useCase: ProductGetOrderProductsFlowUseCase): OrderItemsUseCase

    @Binds
    fun provideShakeDetectorDataSource(useCase: ShakeDetectorDataSourceImpl): ShakeStateDataSource

    @Binds
    fun provideLoadingCallback(useCase: LoadingCallbackImpl): LoadingCallback

    @Binds
    fun provideUpdateOrderOnline(useCase: UpdateOrderOnlineUseCase): UpdateOrderOnline

    @Binds
    fun provideOfferListController(useCase: OfferListAndBasketControllerImpl): OfferListAndBasketController

    @Binds
    fun provideRemoveProductFromShoppingList(useCase: AppRemoveProductFromShoppingListUseCase): RemoveProductFromShoppingListUseCase

    companion object {

        @Provides
        @Raw
        fun provideSubstitutionProducts(
            getSubstitutionProductsConsolidatedForBasketUseCase: GetSubstitutionProductsConsolidatedForBasketUseCase
        ): UnavailableProductsQuery<BasketProductConsolidated> =
            getSubstitutionProductsConsolidatedForBasketUseCase


        @Singleton
        @Provides
        fun provideProductSearchViewModel() = ProductSearchHelper()

    }


}
