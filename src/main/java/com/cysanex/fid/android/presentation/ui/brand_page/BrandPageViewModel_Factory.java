/*
 * Builds BrandPageViewModel instances from four providers held since construction. Each get() call
 * pulls one value from every provider in constructor order and passes them to newInstance, so
 * every call yields a new view model. Whether the dependencies themselves are shared depends on
 * the providers. create is the static way to wire the factory, and newInstance builds directly
 * from values already in hand.
 */
package com.cysanex.fid.android.presentation.ui.brand_page;

import com.cysanex.fid.android.domain.interactors.utilities.GetBrandPageUseCase;
import com.cysanex.fid.android.product.presentation.ui.list.compose.ProductCardController;
import com.cysanex.fid.android.product.presentation.ui.list.compose.xs.OneAdController;
import com.cysanex.fid.android.product.presentation.ui.list.compose.xs.PlpXsController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrandPageViewModel_Factory implements Factory<BrandPageViewModel>
{
    private final Provider<GetBrandPageUseCase> getBrandPageUseCaseProvider;
    /**
     * Supplies the PlpXsController argument, second in the view model constructor, despite the
     * different field name.
     */
    private final Provider<PlpXsController> holderProvider;
    private final Provider<ProductCardController> productCardControllerProvider;
    private final Provider<OneAdController> oneAdControllerProvider;
    
    public BrandPageViewModel_Factory(final Provider<GetBrandPageUseCase> getBrandPageUseCaseProvider, final Provider<PlpXsController> holderProvider, final Provider<ProductCardController> productCardControllerProvider, final Provider<OneAdController> oneAdControllerProvider) {
        this.getBrandPageUseCaseProvider = getBrandPageUseCaseProvider;
        this.holderProvider = holderProvider;
        this.productCardControllerProvider = productCardControllerProvider;
        this.oneAdControllerProvider = oneAdControllerProvider;
    }
    
    public static BrandPageViewModel_Factory create(final Provider<GetBrandPageUseCase> getBrandPageUseCaseProvider, final Provider<PlpXsController> holderProvider, final Provider<ProductCardController> productCardControllerProvider, final Provider<OneAdController> oneAdControllerProvider) {
        return new BrandPageViewModel_Factory(getBrandPageUseCaseProvider, holderProvider, productCardControllerProvider, oneAdControllerProvider);
    }
    
    /**
     * Arguments go to the BrandPageViewModel constructor in this exact order, with no checks
     * beyond their types.
     */
    public static BrandPageViewModel newInstance(final GetBrandPageUseCase getBrandPageUseCase, final PlpXsController plpXsController, final ProductCardController productCardController, final OneAdController oneAdController) {
        return new BrandPageViewModel(getBrandPageUseCase, plpXsController, productCardController, oneAdController);
    }
    
    @Override
    public BrandPageViewModel get() {
        // Providers are called left to right in argument order, so any side effect of one provider
        // happens before the next is asked. An exception from any of them stops construction.
        return newInstance(this.getBrandPageUseCaseProvider.get(), this.holderProvider.get(), this.productCardControllerProvider.get(), this.oneAdControllerProvider.get());
    }
}
