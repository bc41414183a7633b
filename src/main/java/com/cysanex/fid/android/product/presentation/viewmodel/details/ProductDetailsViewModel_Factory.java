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
    private final Provider<AddProductToShoppingListUseCase> addProductToShoppingListUseCaseProvider;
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
     * The field names do not follow the types. This field holds UpdateBasketUseCase, while
     * updateBasketUseCaseProvider holds UpdateBasketContentUseCase. Keep that pairing when editing
     * or the wrong use case lands in each slot.
     */
    private final Provider<UpdateBasketUseCase> updateBasketNalUseCaseProvider;
    private final Provider<UpdateBasketContentUseCase> updateBasketUseCaseProvider;

    /**
     * The parameter order follows the ProductDetailsViewModel constructor, not the alphabetical
     * field order. provider2 is the UpdateBasketContentUseCase and provider4 the
     * UpdateBasketUseCase. Callers must pass providers in exactly this order, since several slots
     * would still compile if swapped by mistake.
     */
    public ProductDetailsViewModel_Factory(Provider<GetProductPdpAlUseCase> provider, Provider<UpdateBasketContentUseCase> provider2, Provider<ObserveBasketItemQuantityToSellUseCase> provider3, Provider<UpdateBasketUseCase> provider4, Provider<ObserveListBasketUseCase> provider5, Provider<GetCurrentBasketUseCase> provider6, Provider<ObserveShoppingListUseCase> provider7, Provider<AddProductToShoppingListUseCase> provider8, Provider<RemoveProductFromShoppingListUseCase> provider9, Provider<FetchSmartCouponByIdUseCase> provider10, Provider<ObserveSmartCouponUseCase> provider11, Provider<GetOneAdItemsConsolidatedFlowUseCase> provider12, Provider<OneAdTrackingUseCase> provider13, Provider<FetchCustomerCommentsUseCase> provider14) {
        this.getProductPdpAlUseCaseProvider = provider;
        this.updateBasketUseCaseProvider = provider2;
        this.basketItemQuantityToSellUseCaseProvider = provider3;
        this.updateBasketNalUseCaseProvider = provider4;
        this.observeListBasketUseCaseProvider = provider5;
        this.getCurrentBasketUseCaseProvider = provider6;
        this.observeShoppingListUseCaseProvider = provider7;
        this.addProductToShoppingListUseCaseProvider = provider8;
        this.removeProductFromShoppingListUseCaseProvider = provider9;
        this.fetchSmartCouponByIdUseCaseProvider = provider10;
        this.observeSmartCouponUseCaseProvider = provider11;
        this.getOneAdItemsConsolidatedFlowUseCaseProvider = provider12;
        this.oneAdTrackingUseCaseProvider = provider13;
        this.fetchCustomerCommentsUseCaseProvider = provider14;
    }

    /**
     * This takes the same fourteen providers in the same order as the constructor and only wraps
     * them; nothing is resolved until get() is called.
     */
    public static ProductDetailsViewModel_Factory create(Provider<GetProductPdpAlUseCase> provider, Provider<UpdateBasketContentUseCase> provider2, Provider<ObserveBasketItemQuantityToSellUseCase> provider3, Provider<UpdateBasketUseCase> provider4, Provider<ObserveListBasketUseCase> provider5, Provider<GetCurrentBasketUseCase> provider6, Provider<ObserveShoppingListUseCase> provider7, Provider<AddProductToShoppingListUseCase> provider8, Provider<RemoveProductFromShoppingListUseCase> provider9, Provider<FetchSmartCouponByIdUseCase> provider10, Provider<ObserveSmartCouponUseCase> provider11, Provider<GetOneAdItemsConsolidatedFlowUseCase> provider12, Provider<OneAdTrackingUseCase> provider13, Provider<FetchCustomerCommentsUseCase> provider14) {
        return new ProductDetailsViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14);
    }

    /**
     * The arguments must match the ProductDetailsViewModel constructor one for one. Adding,
     * removing or reordering a dependency there means updating this method, the constructor,
     * create(), and get() together.
     */
    public static ProductDetailsViewModel newInstance(GetProductPdpAlUseCase getProductPdpAlUseCase, UpdateBasketContentUseCase updateBasketContentUseCase, ObserveBasketItemQuantityToSellUseCase observeBasketItemQuantityToSellUseCase, UpdateBasketUseCase updateBasketUseCase, ObserveListBasketUseCase observeListBasketUseCase, GetCurrentBasketUseCase getCurrentBasketUseCase, ObserveShoppingListUseCase observeShoppingListUseCase, AddProductToShoppingListUseCase addProductToShoppingListUseCase, RemoveProductFromShoppingListUseCase removeProductFromShoppingListUseCase, FetchSmartCouponByIdUseCase fetchSmartCouponByIdUseCase, ObserveSmartCouponUseCase observeSmartCouponUseCase, GetOneAdItemsConsolidatedFlowUseCase getOneAdItemsConsolidatedFlowUseCase, OneAdTrackingUseCase oneAdTrackingUseCase, FetchCustomerCommentsUseCase fetchCustomerCommentsUseCase) {
        return new ProductDetailsViewModel(getProductPdpAlUseCase, updateBasketContentUseCase, observeBasketItemQuantityToSellUseCase, updateBasketUseCase, observeListBasketUseCase, getCurrentBasketUseCase, observeShoppingListUseCase, addProductToShoppingListUseCase, removeProductFromShoppingListUseCase, fetchSmartCouponByIdUseCase, observeSmartCouponUseCase, getOneAdItemsConsolidatedFlowUseCase, oneAdTrackingUseCase, fetchCustomerCommentsUseCase);
    }

    @Override
    public ProductDetailsViewModel get() {
        // The providers are read in constructor order, not field order. Each call resolves every
        // dependency anew, so provider scoping alone decides which use cases are shared between
        // ViewModels.
        return newInstance(this.getProductPdpAlUseCaseProvider.get(), this.updateBasketUseCaseProvider.get(), this.basketItemQuantityToSellUseCaseProvider.get(), this.updateBasketNalUseCaseProvider.get(), this.observeListBasketUseCaseProvider.get(), this.getCurrentBasketUseCaseProvider.get(), this.observeShoppingListUseCaseProvider.get(), this.addProductToShoppingListUseCaseProvider.get(), this.removeProductFromShoppingListUseCaseProvider.get(), this.fetchSmartCouponByIdUseCaseProvider.get(), this.observeSmartCouponUseCaseProvider.get(), this.getOneAdItemsConsolidatedFlowUseCaseProvider.get(), this.oneAdTrackingUseCaseProvider.get(), this.fetchCustomerCommentsUseCaseProvider.get());
    }
}
