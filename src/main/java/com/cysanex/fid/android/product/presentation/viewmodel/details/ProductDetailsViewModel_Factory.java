/*
 * Dagger factory for ProductDetailsViewModel, holding one provider per use case the view model
 * takes: product details, basket updates and observation, shopping list add, remove and observe,
 * smart coupon fetch and observe, ad items and ad tracking, and customer comments. create wraps
 * the providers in a factory. get() resolves every provider once per call and passes the results
 * to newInstance, which calls the view model constructor. The fourteen dependencies travel in the
 * same order through the constructor, create, newInstance and get, so a change to the view model
 * constructor must be mirrored in all four.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details;

import com.cysanex.fid.android.domain.interactors.basket.GetCurrentBasketUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketItemQuantityToSellUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase;
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase;
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketUseCase;
import com.cysanex.fid.android.domain.interactors.catalog.FetchCustomerCommentsUseCase;
import com.cysanex.fid.android.domain.interactors.criteo.OneAdTrackingUseCase;
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.AddProductToShoppingListUseCase;
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase;
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListUseCase;
import com.cysanex.fid.android.domain.interactors.product.GetOneAdItemsConsolidatedFlowUseCase;
import com.cysanex.fid.android.domain.interactors.product.GetProductPdpAlUseCase;
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain.FetchSmartCouponByIdUseCase;
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain.ObserveSmartCouponUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailsViewModel_Factory implements Factory<ProductDetailsViewModel> {
    /**
     * Fields are declared alphabetically and are final. Their order has no bearing on argument
     * order, which only get() fixes.
     */
    private final Provider<AddProductToShoppingListUseCase> addProductToShoppingListUseCaseProvider;
    /**
     * Holds the ObserveBasketItemQuantityToSellUseCase even though the field name drops the
     * Observe prefix. It feeds the third argument of newInstance.
     */
    private final Provider<ObserveBasketItemQuantityToSellUseCase> basketItemQuantityToSellUseCaseProvider;
    private final Provider<FetchCustomerCommentsUseCase> fetchCustomerCommentsUseCaseProvider;
    private final Provider<FetchSmartCouponByIdUseCase> fetchSmartCouponByIdUseCaseProvider;
    private final Provider<GetCurrentBasketUseCase> getCurrentBasketUseCaseProvider;
    private final Provider<GetOneAdItemsConsolidatedFlowUseCase> getOneAdItemsConsolidatedFlowUseCaseProvider;
    private final Provider<GetProductPdpAlUseCase> getProductPdpAlUseCaseProvider;
    private final Provider<ObserveListBasketUseCase> observeListBasketUseCaseProvider;
    private final Provider<ObserveShoppingListUseCase> observeShoppingListUseCaseProvider;
    private final Provider<ObserveSmartCouponUseCase> observeSmartCouponUseCaseProvider;
    private final Provider<OneAdTrackingUseCase> oneAdTrackingUseCaseProvider;
    private final Provider<RemoveProductFromShoppingListUseCase> removeProductFromShoppingListUseCaseProvider;
    /**
     * Resolved into the fourth argument of newInstance, right after the quantity-to-sell use case.
     */
    private final Provider<UpdateBasketUseCase> updateBasketNalUseCaseProvider;
    /**
     * Resolved into the second argument of newInstance, right after the product-details use case.
     */
    private final Provider<UpdateBasketContentUseCase> updateBasketUseCaseProvider;

    /**
     * The parameter order follows the ProductDetailsViewModel constructor, not the alphabetical
     * field order. updateBasketUseCaseProvider is the UpdateBasketContentUseCase and
     * updateBasketNalUseCaseProvider the UpdateBasketUseCase. Callers must pass providers in
     * exactly this order, since several slots would still compile if swapped by mistake.
     */
    public ProductDetailsViewModel_Factory(Provider<GetProductPdpAlUseCase> getProductPdpAlUseCaseProvider, Provider<UpdateBasketContentUseCase> updateBasketUseCaseProvider, Provider<ObserveBasketItemQuantityToSellUseCase> basketItemQuantityToSellUseCaseProvider, Provider<UpdateBasketUseCase> updateBasketNalUseCaseProvider, Provider<ObserveListBasketUseCase> observeListBasketUseCaseProvider, Provider<GetCurrentBasketUseCase> getCurrentBasketUseCaseProvider, Provider<ObserveShoppingListUseCase> observeShoppingListUseCaseProvider, Provider<AddProductToShoppingListUseCase> addProductToShoppingListUseCaseProvider, Provider<RemoveProductFromShoppingListUseCase> removeProductFromShoppingListUseCaseProvider, Provider<FetchSmartCouponByIdUseCase> fetchSmartCouponByIdUseCaseProvider, Provider<ObserveSmartCouponUseCase> observeSmartCouponUseCaseProvider, Provider<GetOneAdItemsConsolidatedFlowUseCase> getOneAdItemsConsolidatedFlowUseCaseProvider, Provider<OneAdTrackingUseCase> oneAdTrackingUseCaseProvider, Provider<FetchCustomerCommentsUseCase> fetchCustomerCommentsUseCaseProvider) {
        // The constructor only stores providers and calls none of them, so no use case is obtained
        // until get() runs.
        this.getProductPdpAlUseCaseProvider = getProductPdpAlUseCaseProvider;
        this.updateBasketUseCaseProvider = updateBasketUseCaseProvider;
        this.basketItemQuantityToSellUseCaseProvider = basketItemQuantityToSellUseCaseProvider;
        this.updateBasketNalUseCaseProvider = updateBasketNalUseCaseProvider;
        this.observeListBasketUseCaseProvider = observeListBasketUseCaseProvider;
        this.getCurrentBasketUseCaseProvider = getCurrentBasketUseCaseProvider;
        this.observeShoppingListUseCaseProvider = observeShoppingListUseCaseProvider;
        this.addProductToShoppingListUseCaseProvider = addProductToShoppingListUseCaseProvider;
        this.removeProductFromShoppingListUseCaseProvider = removeProductFromShoppingListUseCaseProvider;
        this.fetchSmartCouponByIdUseCaseProvider = fetchSmartCouponByIdUseCaseProvider;
        this.observeSmartCouponUseCaseProvider = observeSmartCouponUseCaseProvider;
        this.getOneAdItemsConsolidatedFlowUseCaseProvider = getOneAdItemsConsolidatedFlowUseCaseProvider;
        this.oneAdTrackingUseCaseProvider = oneAdTrackingUseCaseProvider;
        // fetchCustomerCommentsUseCaseProvider is the fourteenth and last parameter. Adding a
        // dependency means a new field, a parameter here and in create and newInstance, and an
        // argument in get().
        this.fetchCustomerCommentsUseCaseProvider = fetchCustomerCommentsUseCaseProvider;
    }

    /**
     * Static entry point that forwards all fourteen providers unchanged to the constructor. It
     * keeps no cached instance, so two calls yield two independent factories.
     */
    public static ProductDetailsViewModel_Factory create(Provider<GetProductPdpAlUseCase> getProductPdpAlUseCaseProvider, Provider<UpdateBasketContentUseCase> updateBasketUseCaseProvider, Provider<ObserveBasketItemQuantityToSellUseCase> basketItemQuantityToSellUseCaseProvider, Provider<UpdateBasketUseCase> updateBasketNalUseCaseProvider, Provider<ObserveListBasketUseCase> observeListBasketUseCaseProvider, Provider<GetCurrentBasketUseCase> getCurrentBasketUseCaseProvider, Provider<ObserveShoppingListUseCase> observeShoppingListUseCaseProvider, Provider<AddProductToShoppingListUseCase> addProductToShoppingListUseCaseProvider, Provider<RemoveProductFromShoppingListUseCase> removeProductFromShoppingListUseCaseProvider, Provider<FetchSmartCouponByIdUseCase> fetchSmartCouponByIdUseCaseProvider, Provider<ObserveSmartCouponUseCase> observeSmartCouponUseCaseProvider, Provider<GetOneAdItemsConsolidatedFlowUseCase> getOneAdItemsConsolidatedFlowUseCaseProvider, Provider<OneAdTrackingUseCase> oneAdTrackingUseCaseProvider, Provider<FetchCustomerCommentsUseCase> fetchCustomerCommentsUseCaseProvider) {
        return new ProductDetailsViewModel_Factory(getProductPdpAlUseCaseProvider, updateBasketUseCaseProvider, basketItemQuantityToSellUseCaseProvider, updateBasketNalUseCaseProvider, observeListBasketUseCaseProvider, getCurrentBasketUseCaseProvider, observeShoppingListUseCaseProvider, addProductToShoppingListUseCaseProvider, removeProductFromShoppingListUseCaseProvider, fetchSmartCouponByIdUseCaseProvider, observeSmartCouponUseCaseProvider, getOneAdItemsConsolidatedFlowUseCaseProvider, oneAdTrackingUseCaseProvider, fetchCustomerCommentsUseCaseProvider);
    }

    /**
     * Takes already-resolved use cases rather than providers, so a caller holding the instances
     * can build the view model without any provider. Its parameter names follow the real type
     * names, unlike the provider fields.
     */
    public static ProductDetailsViewModel newInstance(GetProductPdpAlUseCase getProductPdpAlUseCase, UpdateBasketContentUseCase updateBasketContentUseCase, ObserveBasketItemQuantityToSellUseCase observeBasketItemQuantityToSellUseCase, UpdateBasketUseCase updateBasketUseCase, ObserveListBasketUseCase observeListBasketUseCase, GetCurrentBasketUseCase getCurrentBasketUseCase, ObserveShoppingListUseCase observeShoppingListUseCase, AddProductToShoppingListUseCase addProductToShoppingListUseCase, RemoveProductFromShoppingListUseCase removeProductFromShoppingListUseCase, FetchSmartCouponByIdUseCase fetchSmartCouponByIdUseCase, ObserveSmartCouponUseCase observeSmartCouponUseCase, GetOneAdItemsConsolidatedFlowUseCase getOneAdItemsConsolidatedFlowUseCase, OneAdTrackingUseCase oneAdTrackingUseCase, FetchCustomerCommentsUseCase fetchCustomerCommentsUseCase) {
        // Arguments are passed by position. UpdateBasketContentUseCase must stay second and
        // UpdateBasketUseCase fourth to line up with the view model constructor.
        return new ProductDetailsViewModel(getProductPdpAlUseCase, updateBasketContentUseCase, observeBasketItemQuantityToSellUseCase, updateBasketUseCase, observeListBasketUseCase, getCurrentBasketUseCase, observeShoppingListUseCase, addProductToShoppingListUseCase, removeProductFromShoppingListUseCase, fetchSmartCouponByIdUseCase, observeSmartCouponUseCase, getOneAdItemsConsolidatedFlowUseCase, oneAdTrackingUseCase, fetchCustomerCommentsUseCase);
    }

    /**
     * Reached through the ViewModel binding that BindsModule in
     * ProductDetailsViewModel_HiltModules registers for this class.
     */
    @Override
    public ProductDetailsViewModel get() {
        // Java evaluates arguments left to right, so the providers are resolved in order, from the
        // product-details use case to the customer-comments one, and any side effects of
        // resolution follow that order. A new view model is returned on every call. Whether a use
        // case instance is shared depends on how each provider is bound.
        return newInstance(this.getProductPdpAlUseCaseProvider.get(), this.updateBasketUseCaseProvider.get(), this.basketItemQuantityToSellUseCaseProvider.get(), this.updateBasketNalUseCaseProvider.get(), this.observeListBasketUseCaseProvider.get(), this.getCurrentBasketUseCaseProvider.get(), this.observeShoppingListUseCaseProvider.get(), this.addProductToShoppingListUseCaseProvider.get(), this.removeProductFromShoppingListUseCaseProvider.get(), this.fetchSmartCouponByIdUseCaseProvider.get(), this.observeSmartCouponUseCaseProvider.get(), this.getOneAdItemsConsolidatedFlowUseCaseProvider.get(), this.oneAdTrackingUseCaseProvider.get(), this.fetchCustomerCommentsUseCaseProvider.get());
    }
}
